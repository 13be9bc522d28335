package login

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.login.ui.CheckSmsActivity

class CheckSmsTabListener(
    val activity: CheckSmsActivity
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) {
    }

    override fun b(tab: TabLayout.g_2?) {
        tab?.let {
            // When d is 0 the phone group shows and smsCode is cleared; any other value shows
            // email and clears smsPhone.
            if (it.d == 0) {
                activity.viewModel.smsCode.c("")
                // INVISIBLE keeps the hidden group's layout space, so switching groups does not
                // shift surrounding views.
                activity.binding.sllPhoneGroup.visibility = View.VISIBLE
                activity.binding.sllEmailGroup.visibility = View.INVISIBLE
            } else {
                activity.viewModel.smsPhone.c("")
                activity.binding.sllPhoneGroup.visibility = View.INVISIBLE
                activity.binding.sllEmailGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun c(tab: TabLayout.g_2?) {
    }

}
