/*
 * Lets the user pick one quantity from a list loaded through the view model, then hands the chosen
 * amount to quantityCallback when Next is tapped. selectedIndex and selectedAmount hold the
 * current choice. A click moves the isSelected flag from the old item to the clicked one and
 * redraws the list. When data arrives, the item at selectedIndex is flagged and its amount becomes
 * the default.
 */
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
import com.valmeto.metahair.bean.CreationQuantityBean

class SelectiveQuantityFragment: BaseFragment<FragmentSelectiveQuantityBinding, CreationRepository>(CreationRepository::class.java) {
    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }

    /**
     * Set by the host. While it is null, tapping Next does nothing.
     */
    @JvmField
    var quantityCallback: ((Int) -> Unit)? = null
    /**
     * Position of the selected item. It starts at 0, so the first loaded item is preselected.
     */
    @JvmField
    var selectedIndex: Int = DEFAULT_POSITION
    /**
     * Stays 0 until a non-empty list loads or an item is clicked.
     */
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
        // (the item-click lambda that R8 merged into app.facebeauty.HomeListeners, kind 0)
        mAdapter.setOnItemClickListener { _, _, i ->
            if (selectedIndex != i) {
                // Clicking the selected position is ignored. Example: selected 0, tap 2, then item
                // 2 is flagged, item 0 cleared, selectedIndex becomes 2 and the whole list is
                // redrawn.
                selectedAmount = (mAdapter.getItem(i) as CreationQuantityBean).amount
                (mAdapter.getItem(i) as CreationQuantityBean).isSelected = true
                (mAdapter.getItem(selectedIndex) as CreationQuantityBean).isSelected = false
                selectedIndex = i
                mAdapter.notifyDataSetChanged()
            }
        }
        viewModel.queryCreationQuantities().observe(this) {
            if (!it.isNullOrEmpty()){
                // A null or empty result leaves the adapter and the selection unchanged.
                it[selectedIndex].isSelected = true
                selectedAmount = it[selectedIndex].amount
                mAdapter.setList(it)
            }
        }
        binding.tvNext.setOnClick {
            // Passes the amount, not the position.
            quantityCallback?.invoke(selectedAmount)
        }

    }
}
