/*
 * Switches CheckSmsActivity between its phone entry group and its email entry group as tabs are
 * selected; reselecting or unselecting a tab does nothing.
 */
package login

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.login.ui.CheckSmsActivity

class CheckSmsTabListener(
    val activity: CheckSmsActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * A null tab changes nothing. INVISIBLE is used rather than GONE so the hidden group keeps its
     * space and the layout does not shift on a switch.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // When position is 0 the phone group shows and smsCode is cleared; any other value shows
            // email and clears smsPhone.
            if (it.position == 0) {
                activity.viewModel.smsCode.set("")
                activity.binding.sllPhoneGroup.visibility = View.VISIBLE
                activity.binding.sllEmailGroup.visibility = View.INVISIBLE
            } else {
                activity.viewModel.smsPhone.set("")
                activity.binding.sllPhoneGroup.visibility = View.INVISIBLE
                activity.binding.sllEmailGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

}
