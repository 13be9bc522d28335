/*
 * Shows a bottom-anchored, full-width dialog that back press and outside taps cannot dismiss. The
 * close, take-photo frame, album and take-pictures views each get debounced clicks routed to one
 * MultiClickListener built with code 2 and this dialog. onCallbackListener takes an Int and is
 * exposed as a public JVM field for that listener to reach.
 */
package app.facebeauty

import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogUploadimageBinding
import creation.CreationRepository

class UploadImageDialog(
     @JvmField val onCallbackListener: (Int) -> Unit
) : BaseDialogFragment<DialogUploadimageBinding, CreationRepository>(CreationRepository::class.java) {

    companion object {
        const val DEFAULT_VALUE: Int = 0

    }

    override fun initView() {
    }

    override fun initData() {
       ClickUtils.applySingleDebouncing(arrayOf(
           binding.ivClose ,binding.flTakePhoto , binding.tvAlbum, binding.tvTakePictures),
           MultiClickListener(2, this))
    }

    override fun onStart() {
        super.onStart()
        setCancelable(false)
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
