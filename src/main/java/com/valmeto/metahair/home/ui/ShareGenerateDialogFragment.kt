/*
 * Fills a share poster dialog with the user's nickname and avatar, plus the image passed in the
 * "photo" argument. Callers use openActivity, which sets the arguments before showing the dialog,
 * so initView can read them. The avatar comes from the local header path first, then the remote
 * head URL, and otherwise falls back to the not-logged-in icon.
 */
package com.valmeto.metahair.home.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentShareGenerateDialogBinding
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import kotlinx.coroutines.launch
import skin.support.R as SkinR
import app.image.DensityUtils
import com.valmeto.metahair.home.viewmodel.HomeVM

class ShareGenerateDialogFragment :
    BaseDialogFragment<FragmentShareGenerateDialogBinding, HomeVM>(HomeVM::class.java) {
    override fun initData() {
    }

    override fun initView() {
        val userInfo = SPUtils.getInstance().userInfo
        val isLogin = App.userManager.isLoggedIn
        // When the user is not logged in or no user info is stored, the dialog shows the app name
        // and the not-logged-in icon.
        if (!isLogin || userInfo == null) {
            binding.tvNickname.text = App.instance.resources.getString(SkinR.string.app_name)
            binding.ivAvatar.setImageResource(R.drawable.icon_user_unlogin)
        } else {
            binding.tvNickname.text = userInfo.nickname
            val localHeaderUrl = SPUtils.getInstance().headerLocalPath
            // A locally saved avatar path takes priority over the remote URL.
            if (!localHeaderUrl.isNullOrEmpty()) {
                Glide.with(App.instance).load(localHeaderUrl)
                    .apply(
                        RequestOptions()
                            .transforms(CenterCrop(), RoundedCorners(DensityUtils.dp2px(4f)))
                    )
                    .into(binding.ivAvatar)
            } else {
                val remoteHeaderUrl = userInfo.headUrl
                // With neither a local path nor a remote URL, the logged-in user still gets the
                // placeholder icon.
                if (remoteHeaderUrl.isNullOrEmpty()) {
                    binding.ivAvatar.setImageResource(R.drawable.icon_user_unlogin)
                } else {
                    Glide.with(App.instance).load(remoteHeaderUrl)
                        .apply(
                            RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(4f)))
                        )
                        .into(binding.ivAvatar)
                }
            }
        }
        val imagePath = arguments?.getString("photo")
        // Without a "photo" argument, the hairstyle image keeps its layout default.
        if (!imagePath.isNullOrEmpty()) {
            Glide.with(App.instance).load(imagePath)
                .apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(4f)))
                )
                .into(binding.ivHairstyle)
        }
        lifecycleScope.launch {
        }
    }

    /** Shows this poster dialog over activity, with bundle as its arguments ("photo": the image). */
    fun openActivity(activity: FragmentActivity, bundle: Bundle) {
        // The arguments must be set before show, so that initView finds the "photo" entry.
        arguments = bundle
        show(activity.supportFragmentManager, "ShareGenerateDialogFragment")
    }
}
