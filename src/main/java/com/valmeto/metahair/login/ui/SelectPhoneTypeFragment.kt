/*
 * Bottom sheet that lets the user pick a numbered option, hands it to EventBusHelper under the key
 * the opener passed as the type argument, then closes. Dismissing without a choice posts nothing.
 */
package com.valmeto.metahair.login.ui

import android.os.Bundle
import com.braverex.mvvm.BaseBottomDialogFragment
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.databinding.FragmentSelectPhoneTypeBinding
import com.valmeto.metahair.login.viewmodel.LoginVM

class SelectPhoneTypeFragment : BaseBottomDialogFragment<FragmentSelectPhoneTypeBinding, LoginVM>(
    LoginVM::class.java
) {

    /**
     * Read once, on first use. A missing argument becomes the string "null", so the value would be
     * posted under that key.
     */
    private val type: String by lazy { arguments?.getString("type").toString() }
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()


    }

    inner class ProxyClick {
        fun onSectorClick(types: Int) {
            EventBusHelper.postIntOk(type, types)
            dismiss()
        }

        fun onDismissClick() {
            dismiss()
        }
    }

    override fun createObserver() {

    }
}
