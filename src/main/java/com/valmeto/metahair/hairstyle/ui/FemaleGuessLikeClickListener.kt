/*
 * Routes clicks on guess-like carousel items of a FemaleFragment to the next screen. Both handlers
 * first pass a one-second debounce, stop the fragment's auto scroll, and build a Bundle with the
 * last uploaded avatar path, the item's image URL and its id. A detail click opens
 * ObroDexActivity. A generate click opens GenerateImageActivity, but only when an avatar has been
 * uploaded; otherwise it shows a confirm dialog whose confirm action opens the photo picker.
 */
package com.valmeto.metahair.hairstyle.ui

import android.os.Bundle
import android.text.TextUtils
import app.hair.adapter.GuessLikeAdapter
import click.lastClickTime
import app.image.ResourceHelper.getStringResource as _getString
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.home.ui.GenerateImageActivity
import com.valmeto.metahair.home.ui.ObroDexActivity
import com.valmeto.metahair.login.ui.SelectPhotoFragment
import com.valmeto.metahair.util.showColoredConfirmDialog
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent

class FemaleGuessLikeClickListener(
    private val femaleFragment: FemaleFragment
) : GuessLikeAdapter.GuessLikeListener {

    // A click within one second of the last accepted one is ignored
    private fun isFastClick(): Boolean {
        // The test is strict, so a gap of exactly 1000 ms still counts as fast. For example, with
        // the last accepted click at 10,000 ms, a click at 10,800 is ignored and one at 11,001 is
        // accepted and becomes the new timestamp.
        if (System.currentTimeMillis() - lastClickTime > 1000L) {
            lastClickTime = System.currentTimeMillis()
            return false
        }
        return true
    }

    override fun onDetailClick(item: ModelResponse.GuessLike) {
        if (isFastClick()) return
        // The carousel is stopped before leaving, so it doesn't keep paging behind the new screen.
        femaleFragment.stopAutoScroll()
        val bundle = Bundle()
        bundle.run {
            // The keys photoPath, hairPath and hairId are the same ones onGenerateClick puts, so
            // both target screens read one format.
            putString("photoPath", App.spUtils.lastUploadAvatar)
            putString("hairPath", item.imgUrl)
            putInt("hairId", item.id)
        }

        femaleFragment.navigateWithBundle(ObroDexActivity::class.java, bundle)
    }

    override fun onGenerateClick(item: ModelResponse.GuessLike) {
        if (isFastClick()) return
        // The analytics event is sent before the avatar check, so it is counted even when only the
        // dialog appears.
        MobclickAgent.onEvent(App.getInstance(), "synthetic_image_all")
        // TextUtils.isEmpty is true for null as well as "", so either case falls to the dialog.
        if (!TextUtils.isEmpty(App.spUtils.lastUploadAvatar)) {
            femaleFragment.stopAutoScroll()
            val bundle = Bundle()
            bundle.run {
                putString("photoPath", App.spUtils.lastUploadAvatar)
                putString("hairPath", item.imgUrl)
                putInt("hairId", item.id)
            }
            femaleFragment.navigateWithBundle(GenerateImageActivity::class.java, bundle)
        } else {

            // Cancel does nothing. Confirm clears App.DEBUG_FLAG and then shows
            // SelectPhotoFragment on the host activity.
            showColoredConfirmDialog(
                femaleFragment.hostActivity,
                _getString(R.string.dialog_title_upload_hair),
                _getString(R.string.dialog_content_upload_hair),
                _getString(R.string.btn_dont_allow),
                _getString(R.string.btn_upload_generate),
                onCancel = {},
                onConfirm = {
                    App.DEBUG_FLAG = false
                    SelectPhotoFragment().showNow(femaleFragment.hostActivity.supportFragmentManager, "SelectPhotoFragment")
                }
            )
        }

    }
}
