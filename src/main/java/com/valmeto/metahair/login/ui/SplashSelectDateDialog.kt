/*
 * Bottom-sheet birthday picker. initView bounds the date wheel between a fixed earliest time and
 * the present, starts it at a default date, and keeps the selection in currentTime through the
 * change listener. Submit posts that time under the SPLASH_SELECT_DATE key and closes; cancel
 * closes without posting.
 */
package com.valmeto.metahair.login.ui

import android.os.Bundle
import com.braverex.mvvm.BaseBottomDialogFragment
import com.braverex.tools.event.EventBusHelper
import com.valmeto.metahair.CURRENT_BIRTHDAY_DEFAULT_MIN_TIME
import com.valmeto.metahair.CURRENT_BIRTHDAY_DEFAULT_TIME
import com.valmeto.metahair.databinding.FragmentSplashSelectDateDialogBinding
import com.valmeto.metahair.login.viewmodel.LoginVM

class SplashSelectDateDialog :
    BaseBottomDialogFragment<FragmentSplashSelectDateDialogBinding, LoginVM>(LoginVM::class.java) {
    private var currentTime: Long = 0L
    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()
        // The present is captured first only so it can serve as the upper bound; the same field is
        // then reused to hold the selection.
        currentTime =System.currentTimeMillis()
        binding.dtpSelectDate.let {
            it.setMaxMillisecond(currentTime)
            // 2000-01-01 00:00 (UTC+8)
            it.setDefaultMillisecond(CURRENT_BIRTHDAY_DEFAULT_TIME)
            // Seeded with the default so that submitting without moving the wheel posts the date
            // shown rather than the present time.
            currentTime = CURRENT_BIRTHDAY_DEFAULT_TIME
            // 1922-01-01 00:00 (UTC+8)
            it.setMinMillisecond(
                CURRENT_BIRTHDAY_DEFAULT_MIN_TIME
            )
            it.setDisplayType(intArrayOf(0, 1, 2))
            it.wrapSelectorWheel = false
            it.setOnDateTimeChangedListener { current ->
                currentTime = current
            }

        }

    }

    override fun createObserver() {

    }

    inner class ProxyClick {
        fun onCancelClick() {
            dismiss()
        }

        fun onSubmitClick() {
            EventBusHelper.postLongOk("SPLASH_SELECT_DATE", currentTime)
            dismiss()
        }
    }
}
