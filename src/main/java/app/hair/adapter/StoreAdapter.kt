/*
 * Binds store records as single images loaded from imgUrl, and each image gets a
 * HairLengthClickListener of type 0. Implementing LoadMoreModule lets this adapter use
 * BaseQuickAdapter's load-more paging support.
 */
package app.hair.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class StoreAdapter(dataList: ArrayList<ModelResponse.StoreHouseRecords>) : BaseQuickAdapter<ModelResponse.StoreHouseRecords,BaseViewHolder>(R.layout.item_hair_store,dataList), LoadMoreModule {

  interface StoreListener {
    fun onStoreClick(item: ModelResponse.StoreHouseRecords)
  }

  @JvmField
  var listener: StoreListener? = null

  override fun convert(holder: BaseViewHolder, item: ModelResponse.StoreHouseRecords) {
      val iv = holder.getView<ImageView>(R.id.iv_hair_store)
      // Glide loads against the application instance, and imgUrl is passed as given, with no empty
      // check.
      Glide.with(App.instance).load(item.imgUrl).into(iv)
      iv.setOnClickListener(HairLengthClickListener(0, this, holder,item))
  }
}
