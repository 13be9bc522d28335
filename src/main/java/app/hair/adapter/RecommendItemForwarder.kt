/*
 * Adapts a child row's image click to the parent RecommendAdapter's listener, passing only the
 * item.
 */
package app.hair.adapter

import com.valmeto.metahair.bean.ModelResponse

class RecommendItemForwarder(private val adapter: RecommendAdapter) :
  RecommendChildAdapter.RecommendChildListener {
  override fun onImageClick(position: Int, item: ModelResponse.DataList) {
    adapter.listener?.onItemClick(item)
  }
}
