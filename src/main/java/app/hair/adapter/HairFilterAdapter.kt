/*
 * Shows filter groups, each a title over a four-column grid of selectable features. Every group's
 * child adapter reports changes through a HairFilterForwarder, so a toggle in any group reaches
 * this adapter's single HairFilterListener as onFilterChanged.
 */
package app.hair.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.RecyclerViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.ModelResponse
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter

class HairFilterAdapter(dataList: ArrayList<ModelResponse.FeatureType>): BaseQuickAdapter<ModelResponse.FeatureType, BaseViewHolder>(R.layout.item_hair_filter, dataList){
    interface HairFilterListener {
        fun onFilterChanged()
    }

    var listener: HairFilterListener? = null

    override fun convert(holder: BaseViewHolder, item: ModelResponse.FeatureType) {
      holder.setText(R.id.tv_itemHairFilter_title,item.name)
      // A new child adapter is made on each bind, and the status it toggles is written onto the
      // group's own FeatureDataList objects.
      val childAdapter = HairFilterChildAdapter(item.dataList)

      val rvFeatures = holder.getView<RecyclerView>(R.id.rv_itemHairFilter)
      RecyclerViewUtils.setupRecyclerView(rvFeatures,GridLayoutManager(context,4),childAdapter)

      childAdapter.listener = HairFilterForwarder(this)
    }
}
