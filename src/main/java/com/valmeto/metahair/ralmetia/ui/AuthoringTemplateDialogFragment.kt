/*
 * Shows the creation templates loaded by RalmeTiaViewModel in a list and lets the user pick one.
 * The pick is passed to the onSelect constructor callback and the dialog then closes. Selection
 * lives in two places: the local variables of onViewCreated, shared by the item and button
 * listeners, and each bean's isSelected flag, which TemplateAdapter reads to draw the highlight.
 * The dialog can only be closed through its Cancel or Use buttons.
 */
package com.valmeto.metahair.ralmetia.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ralmetia.RalmeTiaViewModel
import extension.setSingleClickListener
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.bean.CreationTemplateListBean
import com.valmeto.metahair.databinding.DialogPersonalModelBinding
import com.valmeto.metahair.databinding.LayoutModelEmptyBinding
import com.sysania.metastyle.R

class AuthoringTemplateDialogFragment constructor(private val onSelect: (CreationTemplateListBean) -> Unit) :
    BaseDialogFragment<DialogPersonalModelBinding, RalmeTiaViewModel>(RalmeTiaViewModel::class.java) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        // Turns off closing by the back key and by touches outside the dialog; this is set again
        // on every onStart.
        isCancelable = false
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            // Full screen width, height fitted to the content, centered vertically.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.authoring_template_title)
        binding.tvUseModel.text = getString(R.string.authoring_template_button_text)
        binding.tvCancel.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        // Captured by both the Use button and the item listener, so a tap on a row decides what
        // Use passes to onSelect.
        var selectModel: CreationTemplateListBean? = null
        binding.tvUseModel.setSingleClickListener {
            if (selectModel == null){
                ToastUtils.showShort("请选中模板")
                return@setSingleClickListener
            }
            onSelect(selectModel!!)
            dismissAllowingStateLoss()
        }

        val modelAdapter = TemplateAdapter()
        binding.rvModelList.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = modelAdapter
        }
        // Starts at -1, meaning no row is selected.
        var selectPos = DEFAULT_INDEX -1

        modelAdapter.setOnItemClickListener @SuppressLint("NotifyDataSetChanged") { adapter, view, position ->
            if (selectPos == position)return@setOnItemClickListener
            val modelBean = adapter.getItem(position) as? CreationTemplateListBean ?: return@setOnItemClickListener
            selectModel = modelBean
            if (selectPos != -1) {
                (adapter.getItem(selectPos) as? CreationTemplateListBean)?.isSelected = false
            }
            // Clears the flag when the tapped bean is already flagged but is not the tracked
            // position, leaving nothing selected.
            if (modelBean.isSelected) {
                modelBean.isSelected = false
                selectPos = -1
                selectModel = null
            } else {
                selectPos = position
                modelBean.isSelected = true
            }
            // Redraws every row, so the old highlight and the new one both update.
            modelAdapter.notifyDataSetChanged()
        }

        viewModel.getCreationTemplateList()
            .observe(this, Observer {
                // A null or empty list shows the empty view and leaves the current items as they
                // are.
                if (it == null || it.isEmpty()) {
                    val emptyView = LayoutModelEmptyBinding.inflate(layoutInflater)
                    emptyView.tvEmpty.text = "暂无模板"
                    modelAdapter.setEmptyView(emptyView.root)
                    return@Observer
                }
                modelAdapter.setList(it)
            })
    }

    class TemplateAdapter : BaseQuickAdapter<CreationTemplateListBean, BaseViewHolder>(
        R.layout.item_authoring_template_layout
    ) {
        /**
         * A selected row gets bg_personal_model_item and the darker color333333 text; all other
         * rows get corners4_ebebeb and color666666.
         */
        override fun convert(holder: BaseViewHolder, item: CreationTemplateListBean) {
            holder.setText(R.id.tvModelName,item.description)
            if (item.isSelected){
                holder.setBackgroundResource(R.id.tvModelName,R.drawable.bg_personal_model_item)
                holder.setTextColor(R.id.tvModelName, ContextCompat.getColor(context,R.color.color333333))
            }else{
                holder.setBackgroundResource(R.id.tvModelName,R.drawable.corners4_ebebeb)
                holder.setTextColor(R.id.tvModelName, ContextCompat.getColor(context,R.color.color666666))
            }
        }
    }
}
