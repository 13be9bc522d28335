/*
 * Signs the user out locally after confirmation. It clears the stored age, user info, phone,
 * nickname and email in SPUtils, and resets the tracker user id to "0". It then opens
 * LoginActivity with type "reloadLogin".
 */
package app.mine.callbacks

import android.os.Bundle
import app.tracking.Tracker
import com.valmeto.metahair.App
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.mine.ui.SettingsActivity
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.widght.WarningDialog

class SettingsLogoutConfirm(private val activity: SettingsActivity) :
    WarningDialog.OnConfirmListener {
    override fun onConfirm(dialog: WarningDialog) {
        val spUtils: SPUtils = App.AppHolder.getSpUtils()
        spUtils.setAge(-1)
        spUtils.saveUserInfo(null)
        spUtils.setPhone("")
        spUtils.sharedPreferences.edit().putString("nickName", "").apply()
        spUtils.setEmail("")
        Tracker.setUserId("0")
        val bundle = Bundle()
        bundle.putString("type", "reloadLogin")
        activity.navigateWithBundle(LoginActivity::class.java, bundle)
        // Finishing after navigation removes the settings screen, so Back from the login screen
        // does not return to it.
        activity.finish()
    }
}
