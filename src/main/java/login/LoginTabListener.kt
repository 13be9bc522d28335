package login

import com.google.android.material.tabs.TabLayout
import com.valmeto.metahair.login.ui.LoginActivity

class LoginTabListener(
    val activity: LoginActivity
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) {
    }

    override fun b(tab: TabLayout.g_2?) {
        // A null tab is ignored; otherwise d goes straight to switchLoginWay.
        tab?.let {
            activity.switchLoginWay(it.d)
        }
    }

    override fun c(tab: TabLayout.g_2?) {
    }
}
