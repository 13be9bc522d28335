package login

import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.login.ui.LoginActivity

class LoginTabListener(
    val activity: LoginActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise position goes straight to switchLoginWay.
        tab?.let {
            activity.switchLoginWay(it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
