package com.valmeto.metahair.mivovia.ui

import androidx.appcompat.widget.o_2
import androidx.lifecycle.lifecycleScope
import app.model.adapter.ModelClassAdapter
import com.braverex.mvvm.BaseDialogFragment
import com.sysania.metastyle.R
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.DialogShareMivoViaBinding
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.shareViewAsImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Share poster of a generated AI video (PreviewVideoActivity's and the square's share): the user's avatar,
 * nickname and code over the video cover ("BUNDLE_IMGURL"; "BUNDLE_ID" is the video's template), shared as an
 * image once drawn.
 */
class ShareMivoViaFragment : BaseDialogFragment<DialogShareMivoViaBinding, ModelClassAdapter>(ModelClassAdapter::class.java) {

    override fun initData() {}

    override fun initView() {
        val userInfo = SPUtils.getInstance().getUserInfo()
        if (App.getUserManager().isLoggedIn() && userInfo != null) {
            binding.tvNickname.text = userInfo.nickname
            binding.tvCode.text = userInfo.userCode.orEmpty()
            if (userInfo.headUrl.isNotEmpty()) {
                o_2.Y(this, binding.ivAvatar, userInfo.headUrl, R.mipmap.ic_launcher_round, R.mipmap.ic_launcher_round)
            } else {
                binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
            }
        } else {
            binding.tvNickname.text = App.getInstance().resources.getString(skin.support.R.string.app_name)
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
        }
        o_2.b0(this, binding.ivVideo, arguments?.getString("BUNDLE_IMGURL"))
        lifecycleScope.launch {
            delay(150L)
            shareViewAsImage(binding.shareGroup)
        }
    }
}
