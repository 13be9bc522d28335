/*
 * Handles taps on three child views in MyHobbyActivity's list rows: a detail button, a like toggle
 * and a create button. The row is always read from the activity's baseQuickAdapter by position,
 * not from the adapter argument. The detail and create buttons pass the stored photo path, the
 * row's imgUrl and its storehouseId in a Bundle to the next screen. The like toggle posts a like
 * or unlike for the row's storehouseId, and an observer that gets the position handles the result.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.mine.callbacks.LikeObserver
import app.mine.callbacks.UnlikeObserver
import app.image.ResourceHelper
import com.valmeto.metahair.App
import com.valmeto.metahair.home.ui.GenerateImageActivity
import com.valmeto.metahair.home.ui.ObroDexActivity
import com.valmeto.metahair.mine.body.HobbyListLikeBody
import com.valmeto.metahair.util.showColoredConfirmDialog
import com.sysania.metastyle.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class HobbyChildClickListener(val activity: MyHobbyActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This local shadows the constructor property and holds the same reference.
        val activity = activity
        when (view.id) {
            R.id.iv_hair_detail -> {
                val bundle = Bundle().apply {
                    // The stored photo path is passed here without checking it, unlike the create
                    // branch below, which checks it first.
                    putString("photoPath", App.getSpUtils().getPhotos())
                    putString( "hairPath",activity.baseQuickAdapter.getItem(position).imgUrl )
                    putInt("hairId",activity.baseQuickAdapter.getItem(position).storehouseId )
                }
                activity.navigateWithBundle(ObroDexActivity::class.java,bundle)
            }

                R.id.ll_love_group -> {
                    // likeState true means the row is already liked, so unlike is posted; for
                    // example a row with likeState false is sent to postLike instead.
                    if (activity.baseQuickAdapter.getItem(position).likeState) {
                        // The request body carries only storehouseId; other row fields are not
                        // sent.
                        activity.viewModel.postUnLike(HobbyListLikeBody().apply {
                            storehouseId = activity.baseQuickAdapter.getItem(position).storehouseId
                        }).observe(
                            activity,
                            UnlikeObserver(activity, position)
                        )
                    } else {
                        activity.viewModel.postLike(HobbyListLikeBody().apply {
                            storehouseId = activity.baseQuickAdapter.getItem(position).storehouseId
                        }).observe(
                            activity,
                            LikeObserver(activity, position)
                        )
                    }

                }

            R.id.iv_create_figure -> {
                // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                // upload dialog instead of navigating.
                if (!TextUtils.isEmpty(App.getSpUtils().getPhotos())){
                    val bundle = Bundle().apply {
                        putString("photoPath", App.getSpUtils().getPhotos())
                        putString( "hairPath",activity.baseQuickAdapter.getItem(position).imgUrl )
                        putInt("hairId",activity.baseQuickAdapter.getItem(position).storehouseId )
                    }
                    activity.navigateWithBundle(GenerateImageActivity::class.java,bundle)
                }else{
                    // Dismissing does nothing through UploadGenerateNoop, while confirming hands
                    // the activity to UploadGenerateSelectPhoto.
                    activity.showColoredConfirmDialog(
                        title = ResourceHelper.getStringResource(R.string.dialog_title_upload_hair),
                        message = ResourceHelper.getStringResource(R.string.dialog_content_upload_hair),
                        cancelText = ResourceHelper.getStringResource(R.string.btn_dont_allow),
                        confirmText = ResourceHelper.getStringResource(R.string.btn_upload_generate),
                        dismissAction = UploadGenerateNoop,
                        kTypeAction = UploadGenerateSelectPhoto(activity)
                    )

                }

            }
        }
    }
}
