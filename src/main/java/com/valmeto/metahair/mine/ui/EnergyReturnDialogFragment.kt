/*
 * A centered, full-width dialog that shows an energy value passed in its arguments. When submit is
 * tapped, it runs the onConfirm callback and then dismisses itself.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogEnergyReturnBinding
import creation.CreationRepository
import ext.clicks

class EnergyReturnDialogFragment(private val onConfirm: () -> Unit = {}) : BaseDialogFragment<DialogEnergyReturnBinding, CreationRepository>(CreationRepository::class.java) {
    override fun initView() {


    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes.gravity = Gravity.CENTER
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this is null and displays as "null". A Bundle that lacks the key gives
        // 0.
        val energy = arguments?.getInt("BUNDLE_ENERGY_VALUE")
        binding.tvValue.text = energy.toString()
        binding.tvSubmit.clicks {
            onConfirm()
            dismissAllowingStateLoss()
        }
    }
}
