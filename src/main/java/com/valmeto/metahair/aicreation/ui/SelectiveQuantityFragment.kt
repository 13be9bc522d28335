package com.valmeto.metahair.aicreation.ui

import app.creation.adapter.QuantitySelectAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.databinding.FragmentSelectiveQuantityBinding
import creation.CreationRepository
import extensions.setOnClick
import app.facebeauty.HomeListeners

class SelectiveQuantityFragment: BaseFragment<FragmentSelectiveQuantityBinding, CreationRepository>(CreationRepository::class.java) {
    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }

    /**
     * Set by the host. It receives the chosen amount when Next is tapped.
     */
    @JvmField
    var quantityCallback: ((Int) -> Unit)? = null
    @JvmField
    var selectedIndex: Int = DEFAULT_POSITION
    @JvmField
    var selectedAmount: Int = 0

    val mAdapter: QuantitySelectAdapter by lazy {
        QuantitySelectAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvQuantity.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = mAdapter
        }
        // Stores the item's own index field, not the adapter position.
        mAdapter.setOnItemClickListener(HomeListeners(0, this))
        viewModel.queryCreationQuantities().observe(this) {
            if (!it.isNullOrEmpty()){
                // Preselects the item at selectedIndex, the first by default, and takes its
                // amount, so Next reports a value before any click.
                it[selectedIndex].isSelected = true
                selectedAmount = it[selectedIndex].amount
                mAdapter.setList(it)
            }
        }
        binding.tvNext.setOnClick {
            // Sends 0 until a non-empty list has loaded.
            quantityCallback?.invoke(selectedAmount)
        }

    }
}
