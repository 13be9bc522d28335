/*
 * Clears cached files after the user confirms the warning dialog. The internal cache directory is
 * always deleted. The external cache directory is deleted only when external storage reports
 * MEDIA_MOUNTED. Finally the settings row is reset to show 0M.
 */
package app.mine.callbacks

import android.os.Environment
import app.image.FileUtils2
import com.valmeto.metahair.databinding.ActivitySettingsBinding
import com.valmeto.metahair.mine.ui.SettingsActivity
import com.valmeto.metahair.widght.WarningDialog
import toast.ToastUtils2

class SettingsClearCacheConfirm(private val activity: SettingsActivity) :
    WarningDialog.OnConfirmListener {
    override fun onConfirm(dialog: WarningDialog) {
        // The success toast is shown before any deletion runs, so it does not reflect whether the
        // deletions succeeded.
        ToastUtils2.show(activity, "清除缓存成功")
        FileUtils2.deleteRecursively(activity.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils2.deleteRecursively(activity.externalCacheDir)
        }
        val b = activity.binding as ActivitySettingsBinding
        b.itemClearCache.setRight("0M")
    }
}
