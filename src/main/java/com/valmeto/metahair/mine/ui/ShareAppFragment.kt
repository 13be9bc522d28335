/*
 * Dialog fragment that fills in a share card entirely in initView. A logged-in user gets the saved
 * nickname and an avatar from the local URL. Otherwise the card shows the app name and the default
 * icon. A QR code built from the stored user id is always drawn.
 */
package com.valmeto.metahair.mine.ui

import androidx.appcompat.widget.o_2
import androidx.lifecycle.lifecycleScope
import app.image.DensityUtils
import app.model.adapter.ModelClassAdapter
import qrcode.QrCodeUtil
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentShareAppDialoBinding
import com.sysania.metastyle.R
import kotlinx.coroutines.launch

class ShareAppFragment : BaseDialogFragment<FragmentShareAppDialoBinding, ModelClassAdapter>(
    ModelClassAdapter::class.java
) {

    override fun initData() {}

    override fun initView() {

        if (App.getSpUtils().getIsLogged()){
            // The nickname comes from prefs while the avatar URL comes from localPrefs, so the two
            // are read from separate stores.
            binding.tvNickname.text =  App.getSpUtils().prefs.getString("nickName", "")
            val avatarUrl =  App.getSpUtils().localPrefs.getString("headerLocal", "")
            // isNullOrEmpty covers both a missing value and an empty string, and either one falls
            // back to the default icon.
            if (!avatarUrl.isNullOrEmpty()) {
                // The not-logged-in icon is given for both drawable arguments.
                o_2.Y(
                    hostActivity,
                    binding.ivAvatar,
                    avatarUrl,
                    R.drawable.icon_user_unlogin,
                    R.drawable.icon_user_unlogin
                )
            } else {
                binding.ivAvatar.setImageResource(R.drawable.icon_user_unlogin)
            }
        }else{
            binding.tvNickname.text = App.getContext().getString(skin.support.R.string.app_name)
            binding.ivAvatar.setImageResource(R.drawable.icon_user_unlogin)
        }

        lifecycleScope.launch {
        }

        // The QR content embeds the stored user id, and the size is given as 50 dp for both width
        // and height, converted to pixels.
        binding.ivQrCode.setImageBitmap(QrCodeUtil.generateQRCode(
            content = "http://share.example/login?id=${ App.getSpUtils().getUserId()}",
            width = DensityUtils.dp2px(50f),
            height = DensityUtils.dp2px(50f)
        ))
    }

}
