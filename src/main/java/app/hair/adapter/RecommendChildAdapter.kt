/*
 * Binds the images of one recommendation row, loading each imgUrl with a centre crop and 12 dp
 * rounded corners, and attaches a click handler to each image.
 */
package app.hair.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.AppUtils
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter

class RecommendChildAdapter(dataList: ArrayList<ModelResponse.DataList>): BaseQuickAdapter<ModelResponse.DataList,BaseViewHolder>(R.layout.item_hair_recommend_child,dataList) {
  interface RecommendChildListener {
    fun onImageClick(position: Int, item: ModelResponse.DataList)
  }

  @JvmField
  var listener: RecommendChildListener? = null

  override fun convert(holder: BaseViewHolder, item: ModelResponse.DataList) {
    val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
    // A null or empty imgUrl skips the load, and nothing else is done to the view in that case.
    if(!TextUtils.isEmpty(item.imgUrl)) {
      AppUtils.loadImage(App.instance, App.instance,item.imgUrl).
        apply(RequestOptions().transform(
          CenterCrop(),
          RoundedCorners(ConvertUtils.dp2px(12.0f))
        )).into(iv_avatar)
    }
    // HairStoreClickListener is built with type 1 here, where BlindBoxResultAdapter uses type 0,
    // and gets this adapter, the holder and the item.
    iv_avatar.setOnClickListener(HairStoreClickListener(1, this, holder,item))
  }
}
