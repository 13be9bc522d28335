/*
 * Shows a centered confirmation dialog that fills the screen width and names the target style
 * given in the "BUNDLE_TEXT" argument. The submit and cancel buttons share one
 * DialogClickListener, created with 1 and this dialog and wrapped in ClickUtils single debouncing.
 * initView and initData are empty, so all setup happens in onStart and onViewCreated. onConfirm is
 * kept as a public property and is not called within this class.
 */
package app.mine.callbacks

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogSwitchingStylesBinding
import creation.CreationRepository

/**
 * Asks the user to confirm switching to another style.
 */
class SwitchingStylesDialog(val onConfirm: Function0<Unit>) :
    BaseDialogFragment<DialogSwitchingStylesBinding, CreationRepository>(
        CreationRepository::class.java
    ) {
    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Window attributes are set here, after super.onStart, when the dialog window exists. Width
     * matches the parent and height wraps the content.
     */
    public override fun onStart() {
        super.onStart()
        if (this.dialog != null) {
            val w = this.dialog!!.window
            if (w != null) {
                w.attributes.gravity = Gravity.CENTER
                w.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, which the string template renders as the text "null"
        // inside the tip.
        val arg: String? = arguments?.getString("BUNDLE_TEXT")
        binding.tvTip.text = "确认切换到“$arg”风格吗？\n（确认后请等待切换完成）"
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.tvSubmit, binding.tvCancel), DialogClickListener(1, this)
        )
    }

    companion object {
        const val MODE_DEFAULT: Int = 0
    }
}
