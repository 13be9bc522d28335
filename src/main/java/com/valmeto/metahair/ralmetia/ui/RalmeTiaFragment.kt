/*
 * Entry screen with two image buttons, simple mode and free mode. Each click reports its own
 * tracking event through EventTracker and then opens the matching creation activity,
 * SimpleCreationActivity or FreeCreationActivity.
 */
package com.valmeto.metahair.ralmetia.ui

import android.os.Bundle
import android.view.View
import viewutil.onClickCoroutine
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.databinding.FragmentRalmeTiaBinding
import viewmodel.MagicScriptViewModel

class RalmeTiaFragment: BaseFragment<FragmentRalmeTiaBinding, MagicScriptViewModel>(MagicScriptViewModel::class.java) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivSimpleMode.onClickCoroutine {
            EventTracker.reportEvent("Prompt_easty")
            navigateTo(SimpleCreationActivity::class.java)
        }
        binding.ivFreeMode.onClickCoroutine {
            EventTracker.reportEvent("Prompt_normal")
            navigateTo(FreeCreationActivity::class.java)
        }
    }
}
