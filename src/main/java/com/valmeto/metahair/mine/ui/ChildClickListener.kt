/*
 * Routes taps on child views of a list row to one of two host screens, chosen by the constructor's
 * type: 0 casts the activity to EdittextInfoActivity and handles image upload, replacement,
 * deletion and a cancel-collect request on ImageListBean rows, while any other value casts it to
 * MyCollectionActivity and handles saving, opening a details screen and toggling collection. The
 * real work is handed to action, dialog-listener and observer objects that get the activity and,
 * where needed, the row bean and position. Network results come back as LiveData observed with the
 * activity as lifecycle owner.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.mine.callbacks.CancelCollectObserver
import app.mine.callbacks.CollectSuccessObserver
import app.mine.callbacks.MultiActivityObserver
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ImageListBean
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.requestMediaPermissions
import com.valmeto.metahair.widght.WarningDialog
import com.sysania.metastyle.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The activity passed in must be the class that matches type, otherwise the cast in
 * onItemChildClick throws ClassCastException on the first tap.
 */
class ChildClickListener(
    val activity: AppCompatActivity, val type: Int
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only 0 selects the edit branch; for example type 1 and type 5 both fall into the
        // collection branch.
        when (type) {
            0 -> {
                val model = (activity as EdittextInfoActivity)
                // The adapter item is cast before the view id is checked, so rows of this adapter
                // must hold ImageListBean even for taps whose branch never uses the bean.
                val bean = adapter.getItem(position) as ImageListBean

                when (view.id) {
                    R.id.tvUploadImage -> {
                        // Upload passes only the activity to its action, whereas replacement also
                        // passes the tapped row's bean.
                        requestMediaPermissions(model, false, ImagePickAction(model))
                    }

                    R.id.tvChangeImage -> {
                        requestMediaPermissions(model, false, ImageReplaceAction(bean, model))
                    }

                    R.id.ivDelete -> {
                        // The listener is set on the instance the factory returns, and
                        // DeleteImageConfirmListener receives the bean and activity so it knows
                        // which image the confirmation is for.
                        WarningDialog.Factory.newInstance(
                            title = "确认删除",
                            content = "",
                            fm = model.supportFragmentManager
                        ).listener = DeleteImageConfirmListener(bean, model)
                    }

                    R.id.tvSetImmobilization -> {
                        // A new ImageListBean is built carrying only the row's id, so the request
                        // does not depend on the row's other fields.
                        model.viewModel.cancelCollectImage(ImageListBean(bean.id, 1, null)).observe(model, MultiActivityObserver(
                            ImageRefreshCallback(model), 0))
                    }

                }
            }

            else -> {
                val model = (activity as MyCollectionActivity)
                // The row is read from the activity's own baseQuickAdapter rather than the adapter
                // argument, so position must index that list.
                val bean = model.baseQuickAdapter.data[position]
                // imageUrl is overwritten on every tap in this branch before the view id is
                // checked, including taps that match none of the ids below.
                model.imageUrl = bean.img
                when (view.id) {
                    R.id.ll_save -> {
                        model.onSaveImageClick(bean.sex)
                    }

                    R.id.ll_root -> {
                        // The tapped record and its position stay stored on the activity after it
                        // navigates away.
                        model.currentRecord = bean
                        model.currentPosition = position

                        // Nullable bean fields default to an empty string, except from and
                        // hairArtGenerateDetailId, which default to "0"; the one image URL fills
                        // modelImg, resultImg and img alike.
                        val designHairResult = ModelResponse.DesignHairResult(
                            coefficient = bean.coefficient ?: "",
                            modelId = bean.modelId ?: "",
                            modelImg = bean.img ?: "",
                            resultImg = bean.img ?: "",
                            aiSourceImg = bean.aiSourceImg ?: "",
                            createTime = bean.createTime ?: "",
                            id = bean.id ?: "",
                            img = bean.img ?: "",
                            video = bean.video ?: "",
                            from = bean.from ?: "0",
                            sex = bean.sex,
                            hairArtGenerateDetailId = bean.hairArtGenerateDetailId ?: "0"
                        )

                        // 准备数据包
                        val bundle = Bundle().apply {
                            putString("imgUrl", App.getSpUtils().getAllImage())
                            putString("modelId", bean.modelId)
                            // isCollection is the inverse of isRepeat, the same reading the
                            // collect toggle below uses: isRepeat false means the item is
                            // collected.
                            putBoolean("isCollection", !bean.isRepeat)
                            putSerializable("designHairResult", designHairResult)
                        }

                        model.navigateWithBundle(MyCollectionDetailsActivity::class.java, bundle)
                    }

                    R.id.ll_collect -> {
                        // The arguments are positional, so their order must follow the
                        // CollectionParams constructor.
                        val postBody = ModelParams.CollectionParams(
                            bean.aiSourceImg,
                            bean.coefficient,
                            "",
                            bean.id ?: "",
                            bean.img ?: "",
                            false,
                            bean.modelId,
                            App.getSpUtils().getUserId(),
                            "",
                            "0",
                            bean.hairArtGenerateDetailId ?: "0"
                        )
                        // For example isRepeat false calls deleteStar with the row id, while
                        // isRepeat true posts postBody; each observer gets the bean and position
                        // to update that row.
                        if (!bean.isRepeat) {
                            //取消收藏
                            (model.viewModel as MineVM).deleteStar(bean.id)
                                .observe(model, CancelCollectObserver(model, bean, position))
                            // Returning here keeps postCollection from also running after a
                            // delete.
                            return
                        }
                        //收藏
                        (model.viewModel as MineVM).postCollection(postBody)
                            .observe(model, CollectSuccessObserver(model, bean, position))
                    }
                }
            }
        }

    }


}
