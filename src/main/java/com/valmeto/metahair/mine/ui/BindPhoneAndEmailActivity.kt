/*
 * Screen for entering a new phone number or email. The injected state picks the mode: 0 is phone,
 * any other value is email. The title hook also does the email-mode setup. navigateToVerification
 * passes a type string and the entered value to BIndVerificationCodeActivity and closes this
 * screen.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityBindPhoneAndEmailBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import imageloader.ImageHelper
import com.alibaba.android.arouter.launcher.ARouter
import skin.support.content.res.SkinCompatResources

/**
 * 绑定 手机号和 邮箱
 */
@Route(path = "/minefragment/BindPhoneAndEmailActivity")
class BindPhoneAndEmailActivity :
    BaseActivity<ActivityBindPhoneAndEmailBinding, MineVM>(MineVM::class.java) {
    @JvmField
    @Autowired
    var state = 0

    /**
     * For any non-zero state this rewrites the title, description and hint, hides the phone-only
     * row, and returns an empty title. It therefore needs binding to exist when it is called.
     */
    override fun getTitleText(): String = if (state == 0) {
        "绑定手机"
    } else {
        binding.tvTitle.text = "绑定邮箱"
        binding.tvDescribe.text = "绑定后可使用邮箱登录此账号"
        binding.llAboutPhone.visibility = View.GONE
        binding.etContent.hint = "请输入您的邮箱"
        ""
    }

    override fun getBackgroundColor(): Int {
        return SkinCompatResources.getColor(this, R.color.common_bg_second)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        binding.click = ClickHandler()

        // Initializes the image helper with this activity as its context.
        ImageHelper.instance().init(this)
    }

    inner class ClickHandler {
        @JvmField
        val activity = this@BindPhoneAndEmailActivity
    }


    companion object {
        @JvmStatic
        fun navigateToVerification(activity: BindPhoneAndEmailActivity, type: String, phone: String) {
            ARouter.getInstance()
                .build("/minefragment/BIndVerificationCodeActivity")
                .withString("type", type)
                .withString("data", phone)
                .navigation()
            // Finishes the given screen after the navigation is started.
            activity.finish()
        }
    }

}
