/*
 * Shows a bottom-anchored, non-cancelable report dialog. In it the user picks one report type from
 * a three-column grid, writes a reason capped at 500 characters, and submits both along with the
 * image URL and type that were passed to show. show stores those two values in the arguments
 * bundle. onViewCreated reads them back and captures them in the cancel/submit click handler, and
 * onSubmitClick sends the report through the view model. The chosen type's id lives in
 * selectedTypeId, which the grid click listener writes and submit reads.
 */
package com.valmeto.metahair.newhome.ui

import mine.adapter.ReportTypeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogReportLayoutBinding
import com.valmeto.metahair.mine.body.ReportTypeBean
import com.valmeto.metahair.mine.viewmodel.MineVM

class ReportDialogFragment :
    BaseDialogFragment<DialogReportLayoutBinding, MineVM>(MineVM::class.java) {

    /**
     * Adapter for the report type grid; it is filled from the view model's type list, and its
     * items' isSelected flags are flipped in place when the choice changes.
     */
    private val mAdapter by lazy { ReportTypeAdapter(1) }
    /**
     * Id of the chosen report type. A value of 0 means nothing has been picked, so submit shows a
     * toast and sends nothing while it stays 0.
     */
    private var selectedTypeId = 0

    override fun onStart() {
        super.onStart()
        // Set on every start so that back presses and outside touches do not close the dialog;
        // within this class only cancel or a successful report dismisses it.
        isCancelable = false
        val dialogWindow = dialog?.window
        val attributes = dialogWindow?.attributes
        attributes?.gravity = Gravity.BOTTOM
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initView() {

    }

    override fun initData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("BUNDLE_IMGURL") ?: ""
        val type = arguments?.getInt("BUNDLE_TYPE") ?: 0
        binding.rvType.layoutManager = GridLayoutManager(hostActivity, 3)
        binding.rvType.adapter = mAdapter

        // This is local to this call and captured by the listener, so the remembered selection
        // starts over if the view is recreated. Tapping the same cell twice is ignored; tapping
        // cell 2 after cell 0 marks 2, clears 0 and redraws the grid.
        var lastSelectedPosition = -1
        mAdapter.setOnItemClickListener(OnItemClickListener { itemAdapter, view, position ->
            val typeBean = itemAdapter.getItem(position) as? ReportTypeBean ?: return@OnItemClickListener
            if (lastSelectedPosition == position) return@OnItemClickListener
            selectedTypeId = typeBean.id
            typeBean.isSelected = true
            if (lastSelectedPosition != -1) {
                val oldTypeBean = mAdapter.getItem(lastSelectedPosition) as ReportTypeBean
                oldTypeBean.isSelected = false
            }
            lastSelectedPosition = position
            mAdapter.notifyDataSetChanged()
        })

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                binding.tvNumber.text = "${s.length}/500"
                // Pasting 520 characters trims the text to the first 500. setText fires this
                // callback again with 500 characters, so the counter ends at 500/500, and setText
                // also resets the cursor, which is why setSelection follows.
                if (s.length > 500) {
                    binding.etReason.setText(s.subSequence(0, 500))
                    //将光标移至末尾
                    binding.etReason.setSelection(500)
                }
            }
        })


        viewModel.getReportTypes().observe(this, Observer<ArrayList<ReportTypeBean>?> {
            // A null or empty result leaves the current grid as it is.
            if (it.isNullOrEmpty()) return@Observer
            mAdapter.setList(it)
        })

        ClickUtils.applySingleDebouncing(
            arrayOf(binding.tvCancel, binding.tvSubmit)
        ) { onSubmitClick(url, type, it) }

    }


    fun onSubmitClick(url: String, type: Int, view: View) {
        when (view) {
            binding.tvCancel -> {
                dismissAllowingStateLoss()
            }

            binding.tvSubmit -> {
                if (selectedTypeId == 0) {
                    ToastUtils.showShort("请选择举报类型")
                    return
                }
                // Every value the returned LiveData emits is treated as success: it shows a toast
                // and closes the dialog, whatever the string holds.
                viewModel.reportTipOff(binding.etReason.text.toString(), url, type, selectedTypeId)
                    .observe(
                        this,
                        Observer<String?> {
                            ToastUtils.showShort("举报成功")
                            dismissAllowingStateLoss()
                        })
            }
        }
    }

    companion object {

        fun show(url: String?, type: Int, fragmentManager: FragmentManager) {
            val fragment = ReportDialogFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_IMGURL", url)
            bundle.putInt("BUNDLE_TYPE", type)
            fragment.arguments = bundle
            // Inside the companion, this is the companion object, so the fragment tag is the
            // companion's class name.
            fragment.show(fragmentManager, this::class.java.name)
        }

    }
}
