/*
 * Two-option picker that keeps 1 or 2 in sex and refreshes the masks after each tap. It passes the
 * value to sexCallback when Next is tapped.
 */
package com.valmeto.metahair.aicreation.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.databinding.FragmentSelectiveSexBinding
import creation.CreationRepository
import extensions.setOnClick

class SelectiveSexFragment: BaseFragment<FragmentSelectiveSexBinding, CreationRepository>(CreationRepository::class.java) {
    @JvmField
    var sexCallback: ((Int) -> Unit)? = null

    /**
     * Defaults to 1. onViewCreated applies it to the masks before any tap.
     */
    private var sex = 1

    // The mask covers the option that is not selected
    private fun updateMasks() {
        // A value of 1, set by ivSelectGirl, shows ivSelectBoyMask. A value of 2, set by
        // ivSelectBoy, shows ivSelectGirlMask.
        if (sex == 1) {
            binding.ivSelectBoyMask.isVisible = true
            binding.ivSelectGirlMask.isVisible = false
        } else {
            binding.ivSelectBoyMask.isVisible = false
            binding.ivSelectGirlMask.isVisible = true
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMasks()

        binding.ivSelectGirl.setOnClick {
            sex = 1
            updateMasks()
        }

        binding.ivSelectBoy.setOnClick {
            sex = 2
            updateMasks()
        }

        binding.tvNext.setOnClick {
            // With no callback set, the tap is ignored.
            sexCallback?.invoke(sex)
        }
    }
}
