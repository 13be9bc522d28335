/*
 * Handles the detail and generate buttons on guess-like cards in the male fragment. Both buttons
 * share a one-second click guard and stop the fragment's auto-scroll handler before leaving.
 * Generate opens the generation screen when a photo path is stored and otherwise shows an upload
 * dialog.
 */
package com.valmeto.metahair.hairstyle.ui

import app.hair.adapter.GuessLikeAdapter
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.home.ui.GenerateImageActivity
import com.valmeto.metahair.home.ui.ObroDexActivity
import com.valmeto.metahair.util.showColoredConfirmDialog
import com.sysania.metastyle.R
import com.umeng.analytics.MobclickAgent
import guard.ClickGuard
import app.image.ResourceHelper as StringProvider

class MaleGuessLikeClickListener(private val fragment: MaleFragment) : GuessLikeAdapter.GuessLikeListener {

    override fun onDetailClick(item: ModelResponse.GuessLike) {
        // Ignores a click that follows the previous one within a second
        fun shouldIntercept(): Boolean {
            val currentTime = System.currentTimeMillis()
            // The timestamp lives in ClickGuard and both buttons share it, so a detail tap blocks
            // a generate tap in the same second, and a blocked tap leaves the stamp unchanged.
            // Example: last stamp 4500 and a tap at 5200 give 700, which is not over 1000, so the
            // tap is ignored.
            if (currentTime - ClickGuard.lastClickTime > 1000) {
                ClickGuard.lastClickTime = currentTime
                return false
            }
            return true
        }

        if (shouldIntercept()) {
            return
        }

        val handler = fragment.autoScrollHandler
        // Clears the handler's pending work so it stops posting while another screen is open.
        handler.removeMessages(1)
        handler.removeCallbacksAndMessages(null)
        val bundle = Bundle().apply {
            // Same three keys as the generate branch, so both targets read the stored photo, the
            // card image and its id.
            putString("photoPath", App.AppAccessor.spUtils.getPhotoPath())
            putString("hairPath", item.imgUrl)
            putInt("hairId", item.id)
        }
        fragment.navigateWithBundle(ObroDexActivity::class.java, bundle)
    }

    override fun onGenerateClick(item: ModelResponse.GuessLike) {
        // Ignores a click that follows the previous one within a second
        fun shouldIntercept(): Boolean {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickGuard.lastClickTime > 1000) {
                ClickGuard.lastClickTime = currentTime
                return false
            }
            return true
        }
        if (shouldIntercept()) {
            return
        }
        val handler = fragment.autoScrollHandler
        handler.removeMessages(1)
        handler.removeCallbacksAndMessages(null)
        MobclickAgent.onEvent(App.AppAccessor.instance, "synthetic_image_all")
        // An empty or null stored path means there is no photo yet, so the user is asked to upload
        // one instead.
        if (!TextUtils.isEmpty(App.AppAccessor.spUtils.getPhotoPath())) {
            val bundle = Bundle().apply {
                putString("photoPath", App.AppAccessor.spUtils.getPhotoPath())
                putString("hairPath", item.imgUrl)
                putInt("hairId", item.id)
            }
            fragment.navigateWithBundle(GenerateImageActivity::class.java, bundle)
        } else {
            val hostActivity = fragment.hostActivity
            val title = StringProvider.getStringResource(R.string.dialog_title_upload_hair)
            ContextCompat.getColor(App.AppAccessor.instance, R.color.tc_1B1D21)
            // The negative button does nothing; the positive one hands off to photo selection for
            // this fragment.
            showColoredConfirmDialog(
                hostActivity,
                title,
                StringProvider.getStringResource(R.string.dialog_content_upload_hair),
                StringProvider.getStringResource(R.string.btn_dont_allow),
                StringProvider.getStringResource(R.string.btn_upload_generate),
                UploadGenerateNoop,
                UploadGenerateSelectPhoto(fragment)
            )
        }
    }
}
