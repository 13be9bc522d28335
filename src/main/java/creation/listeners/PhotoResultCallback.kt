/*
 * Passes the picker's chosen media to the fragment's selectCallback along with its creationId; an
 * empty result or a cancel changes nothing.
 */
package creation.listeners

import com.valmeto.metahair.aicreation.ui.PhotoDemonstrationFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoResultCallback(val fragment: PhotoDemonstrationFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isEmpty()) return

        // The flag is cleared before the callback runs, and it is cleared even when selectCallback
        // is null.
        fragment.needLoadUploadList = false
        fragment.selectCallback?.invoke(fragment.creationId, result)
    }

    override fun onCancel() {

    }
}
