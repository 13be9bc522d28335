package observers

import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogPrefabricateAnimalBinding
import com.valmeto.metahair.util.SPUtils
import viewmodel.AIVideoViewModel

/**
 * The jump animation shown over the themed-video screen until the user skips it once: "skip" records
 * "jumpAnimation" in the preferences (SelectThemeActivity then shows it no more) and closes it.
 */
class JumpAnimationObserver : BaseDialogFragment<DialogPrefabricateAnimalBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {

    override fun initView() {
        binding.tvSkip.setOnClickListener { skip() }
        binding.ivSkip.setOnClickListener { skip() }
    }

    override fun initData() {}

    private fun skip() {
        SPUtils.getInstance().sp.edit().putBoolean("jumpAnimation", true).apply()
        dismissAllowingStateLoss()
    }
}
