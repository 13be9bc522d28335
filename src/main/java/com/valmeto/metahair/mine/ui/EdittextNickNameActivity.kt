/*
 * Nickname editing screen. A debounced delete icon clears the field. A "保存" action in the title
 * bar sends the text as a UserInfoBody through MineVM.updateUserInfo and closes the screen when
 * the returned LiveData emits.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityEdittextNickNameBinding
import com.valmeto.metahair.mine.body.UserInfoBody
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import skin.support.content.res.SkinCompatResources

/**
 * 更改昵称
 */
@Route(path = "/minefragment/EdittextNickNameActivity")
class EdittextNickNameActivity : BaseActivity<ActivityEdittextNickNameBinding, MineVM>(MineVM::class.java) {
    companion object {

    }
    override fun getTitleText(): String = "编辑昵称"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Debouncing ignores rapid repeated taps on the clear icon.
        ClickUtils.applySingleDebouncing(binding.ivDel, object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                binding.etNickName.setText("")
            }
        })
        setRightAction(
            "保存",  //文字
            SkinCompatResources.getColor(this, R.color.common_text_color_defBlack),
            SkinCompatResources.getDrawable(this, R.drawable.bg_common_small_button)
        ) {
            // An empty field leaves the nickname unset on the body, so no empty string is sent.
            val body = UserInfoBody()
            if (binding.etNickName.getText().length > 0) {
                body.setNickname(binding.etNickName.getText().toString())
            }


            viewModel.saveResult.observe(this@EdittextNickNameActivity) { }
            // finish runs on the first emission, whatever value it carries.
            viewModel.updateUserInfo(body)
                .observe(this@EdittextNickNameActivity) { finish() }

        }






    }
}
