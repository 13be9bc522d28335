/*
 * Binds recommendation sections, each a title, a "more" control and a horizontal row of images.
 * Taps on a child image come back through RecommendItemForwarder as onItemClick on this adapter's
 * listener, while the more control gets a RecommendClickListener built from this adapter, the
 * holder and the section.
 */
package app.hair.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.RecyclerViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.ModelResponse
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter

class RecommendAdapter(dataList: ArrayList<ModelResponse.RecommendList>) : BaseQuickAdapter<ModelResponse.RecommendList,BaseViewHolder>(R.layout.item_hair_recommend,dataList) {
    interface RecommendListener {
        fun onItemClick(list: ModelResponse.DataList)
        fun onMoreClick(item: ModelResponse.RecommendList)
    }

    @JvmField
    var listener: RecommendListener? = null

    override fun convert(holder: BaseViewHolder, item: ModelResponse.RecommendList) {
        val recyclerView = holder.getView<RecyclerView>(R.id.item_hair_recommend_recyclerView)
        val childAdapter = RecommendChildAdapter(item.dataList)

        // A horizontal layout manager and a fresh child adapter are installed on every bind,
        // replacing the ones the recycled row held before.
        RecyclerViewUtils.setupRecyclerView(recyclerView, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), childAdapter)

        holder.setText(R.id.item_hair_recommend_title,item.recommendName)

        val iv_more = holder.getView<TextView>(R.id.item_hair_recommend_more)
        iv_more.setOnClickListener(RecommendClickListener(this,holder,item))

        // The forwarder passes on only the tapped item and drops its position.
        childAdapter.listener = RecommendItemForwarder(this)
    }
}
