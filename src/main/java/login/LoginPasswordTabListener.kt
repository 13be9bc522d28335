/*
 * On every tab selection in LoginPasswordActivity, resets the password input to hidden and then
 * switches the login way to the position of the selected tab.
 */
package login

import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.login.ui.LoginPasswordActivity
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.sysania.metastyle.R

class LoginPasswordTabListener(
    val activity: LoginPasswordActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity.selectedTab = 1
        // Masking the password and swapping the eye icon both happen before the switch and even
        // for a null tab, so each new login way starts with the password hidden.
        LoginVM.togglePasswordVisible(
            activity.binding.etLoginPhonePassword,
            false
        )
        activity.binding.ivLoginShowPassword.setImageResource(
            R.drawable.icon_pwd_invisible
        )
        tab?.let {
            activity.switchLoginWay(it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

}
