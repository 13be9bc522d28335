/*
 * Hosts the SMS login screen. The "type" extra picks the starting tab, and the "text" extra fills
 * the login caption. Tab changes go to CheckSmsTabListener and phone input goes through
 * SmsCodeLengthFilter. A "reset_select_country" event switches the flag, the dialing code and the
 * phone length limit, and countryType records the current choice.
 */
package com.valmeto.metahair.login.ui

import android.os.Bundle
import android.text.InputFilter
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityCheckSmsBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.sysania.metastyle.R
import event.EventMessage
import login.CheckSmsTabListener
import login.SmsCodeLengthFilter

class CheckSmsActivity : BaseActivity<ActivityCheckSmsBinding, LoginVM>(LoginVM::class.java) {
    companion object{
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun viewModelOf(activity: CheckSmsActivity) = activity.viewModel
    }

    private val type by lazy{
        intent?.extras?.getInt("type", DEFAULT_TYPE) ?: DEFAULT_TYPE
    }

    private val text by lazy{
        // Requires the intent to carry extras, or this throws when onCreate first reads it. A
        // missing "text" key gives null.
        intent!!.extras!!.getString("text")
    }

    /**
     * 1 stands for +86 and 2 for +1, matching the branches of handleEvent.
     */
    var countryType = 1

    override fun hasToolbar() = false
    override fun getTitleText(): String = ""

    inner class ClickHandler{
        @JvmField
        val activity = this@CheckSmsActivity
    }

    override fun handleEvent(message: EventMessage) {
        if (message.key == "reset_select_country") {
            if (message.code == 1) {
                binding.ivCountry.setImageResource(R.drawable.icon_china)
                binding.tvCountry.text = "+86"
                countryType = 1
                binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(11))
            } else {
                binding.ivCountry.setImageResource(R.drawable.icon_america)
                binding.tvCountry.text = "+1"
                countryType = 2
                binding.etPhone.filters = arrayOf(InputFilter.LengthFilter(10))
                if((viewModel as LoginVM).smsPhone.get().length >= 10){
                    binding.etPhone.setText((viewModel as LoginVM).smsPhone.get().substring(0,10))
                    binding.etPhone.setSelection((viewModel as LoginVM).smsPhone.get().length)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.click = ClickHandler()
        binding.viewModel = (viewModel as LoginVM)
        binding.tabLayoutCheckSms.addOnTabSelectedListener(CheckSmsTabListener(this))
        // Selects a tab only when index type exists, so an out-of-range type leaves the default
        // tab.
        if(binding.tabLayoutCheckSms.tabCount > type){
            val tab = binding.tabLayoutCheckSms.getTabAt(type)
            binding.tabLayoutCheckSms.selectTab(tab!!)
        }
        binding.tvLoginText.text = text
        // This replaces every filter on etPhone until a country event installs a plain length
        // filter.
        binding.etPhone.filters = arrayOf(SmsCodeLengthFilter(this))
    }
}
