/*
 * Builds a share poster from the user's nickname and avatar and the generated hairstyle photo,
 * then shares it as an image. initView first fills the identity views from SPUtils and the login
 * state. It then reads "photo" and "resolution" from the fragment arguments and sizes ivHairstyle
 * to match. Only after that does it launch the share coroutine, so the capture sees the filled
 * views. initData does nothing.
 */
package com.valmeto.metahair.ralmetia.ui

import android.text.TextUtils
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentShareAiCreationDialogBinding
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import app.image.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.valmeto.metahair.util.shareViewAsImage
import loader.ImageLoader
import app.model.adapter.ModelClassAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ShareAICreationDialogFragment :
    BaseDialogFragment<FragmentShareAiCreationDialogBinding, ModelClassAdapter>(
        ModelClassAdapter::class.java
    ) {

    override fun initView() {
        val userInfo = SPUtils.getInstance().getUserInfo()
        // Both a logged-in state and stored user info are needed. If either is missing, the poster
        // falls back to the app name and the round launcher icon.
        if (App.getUserManager().isLoggedIn() && userInfo != null) {
            binding.tvNickname.text = userInfo.nickname
            val headerLocal =
                SPUtils.getInstance().configPrefs.getString("headerLocal", "")
            // A locally stored avatar path takes priority over the remote headUrl. headUrl is
            // tried only when that path is null or empty, and an empty headUrl sets the icon
            // directly.
            if (headerLocal.isNullOrEmpty()) {
                val headUrl = userInfo.headUrl
                if (headUrl.isNotEmpty()) {
                    o_2.Y(
                        this,
                        binding.ivAvatar,
                        headUrl,
                        R.mipmap.ic_launcher_round,
                        R.mipmap.ic_launcher_round
                    )
                } else {
                    binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
                }

            } else {
                o_2.Y(
                    this,
                    binding.ivAvatar,
                    headerLocal,
                    R.mipmap.ic_launcher_round,
                    R.mipmap.ic_launcher_round
                )
            }
        } else {
            binding.tvNickname.text = App.getInstance().resources.getString(skin.support.R.string.app_name)
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
        }

        val photo = arguments?.getString("photo")
        if (!photo.isNullOrEmpty()) {
            // The 4 dp radius is converted to pixels. CenterCrop runs before RoundedCorners, so
            // the corners are cut on the cropped image. With no photo argument, ivHairstyle is
            // left unchanged.
            val radius = ConvertUtils.dp2px(4F)
            val app = App.getInstance()
            ImageLoader.load(app, app, photo)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(radius)
                    )
                )
                .into(binding.ivHairstyle)
        }
        val resolution = arguments?.getString("resolution")
        if (!TextUtils.isEmpty(resolution)) {
            // The `!!` holds because isEmpty returned false. The value is read as width*height,
            // and a non-numeric part makes toFloat throw.
            val resolutions = resolution!!.split("*")
            if (resolutions.size > 1) {
                val params =
                    binding.ivHairstyle.layoutParams as ConstraintLayout.LayoutParams
                params.height = DensityUtils.dp2px(255F)
                // The height is fixed at 255 dp and the width is scaled by the same factor, which
                // keeps the aspect ratio. For example, "1080*1920" at 2 px per dp gives height
                // 510, ratio 510/1920 = 0.265625, and width 286 after truncation.
                val ratio = params.height / resolutions[1].toFloat()
                params.width = (resolutions[0].toFloat() * ratio).toInt()
                binding.ivHairstyle.layoutParams = params
            }
        }

        // Once the poster is drawn it goes to the system's share sheet as an image.
        lifecycleScope.launch {
            // The coroutine runs on lifecycleScope, so it is cancelled if the fragment's lifecycle
            // ends before the 150 ms delay finishes.
            delay(150L)
            shareViewAsImage(binding.shareGroup)
        }
    }

    override fun initData() {
    }
}
