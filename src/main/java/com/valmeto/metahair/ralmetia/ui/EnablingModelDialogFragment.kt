/*
 * Shows a dialog that cannot be cancelled, where the user picks a model from a two-column grid;
 * the choice goes back through onModelSelected. The view model's modelData is flattened into one
 * list of typed rows, which ModelListAdapter binds by item type: a default entry, section titles,
 * empty placeholders, personal models and recommended models. Two locals, captured by the click
 * listeners, hold the selection state, so the confirmed model and the highlighted row are tracked
 * together. Window size and margins are applied in onStart, once the dialog window exists.
 */
package com.valmeto.metahair.ralmetia.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.bean.AIModelBean
import com.valmeto.metahair.databinding.DialogPersonalModelBinding
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import app.image.DensityUtils
import extensions.onClick
import viewmodel.MagicScriptViewModel

class EnablingModelDialogFragment(
    val onModelSelected: (AIModelBean.Personal?) -> Unit
) : BaseDialogFragment<DialogPersonalModelBinding, MagicScriptViewModel>(MagicScriptViewModel::class.java) {
    override fun initView() {}

    override fun initData() {}

    override fun onStart() {
        super.onStart()
        // 禁止取消
        isCancelable = false

        // The window spans the full width and wraps its height, so the fixed height set on
        // clContent below decides how tall the dialog is.
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        binding.clContent.updateLayoutParams<FrameLayout.LayoutParams> {
            height = DensityUtils.dp(455f)
        }

        binding.rvModelList.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(DensityUtils.dp(21f), DensityUtils.dp(10f), DensityUtils.dp(21f), DensityUtils.dp(30f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = getString(R.string.enabling_model_title)
        binding.tvCancel.onClick {
            dismissAllowingStateLoss()
        }

        // This stays null until a row is tapped, so pressing confirm straight away passes null
        // even though the default row is shown as selected.
        var selectModel: AIModelBean.Personal? = null
        binding.tvUseModel.onClick {
            onModelSelected.invoke(selectModel)
            dismissAllowingStateLoss()
        }

        val modelAdapter = ModelListAdapter()
        binding.rvModelList.apply {
            layoutManager = GridLayoutManager(hostActivity, 2)
            adapter = modelAdapter
        }
        // Index 0 matches the default row, which is always built first with isSelected = true, so
        // the first tap clears that row through this index.
        var selectModelPosition = DEFAULT_INDEX
        modelAdapter.setOnItemClickListener(object : OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val viewType = adapter.getItemViewType(position)
                // Re-taps on the current row are ignored, as are taps on title (2) and empty (4)
                // rows. Example: with row 0 selected, tapping row 2 clears row 0, marks row 2 and
                // stores 2 here.
                if (selectModelPosition != position && viewType != 2 && viewType != 4) {
                    val item = adapter.getItem(position) as? AIModelBean.Personal ?: return
                    selectModel = item

                    val oldSelectItem = adapter.getItem(selectModelPosition) as? AIModelBean.Personal
                    oldSelectItem?.isSelected = false

                    // Since the position differs from the current one, this row was normally
                    // unselected, so the toggle turns it on.
                    item.isSelected = !item.isSelected
                    selectModelPosition = position
                    // A full refresh is used because both the old row and the new row change.
                    modelAdapter.notifyDataSetChanged()
                }
            }
        })

        // A null value leaves the list as it was.
        viewModel.modelData.observe(this) { data ->
            val allData = mutableListOf<AIModelBean.Personal>()
            if (data != null) {
                // Example: two personal models and no recommended ones give six rows: default,
                // title, model, model, title, empty placeholder.
                allData += AIModelBean.Personal(modelName = "默认模型", isSelected = true, itemType = 1)
                allData += AIModelBean.Personal(modelName = "个人模型", itemType = 2)
                if (data.personal.isEmpty()) {
                    allData += AIModelBean.Personal(itemType = 4)
                } else {
                    allData += data.personal
                }

                allData += AIModelBean.Personal(modelName = "推荐模型", itemType = 2)
                if (data.recommend.isEmpty()) {
                    allData += AIModelBean.Personal(itemType = 4)
                } else {
                    data.recommend.forEach {
                        // Each recommended entry is copied into a new row of type 3, keeping its
                        // id, name, opName and modelType.
                        allData += AIModelBean.Personal(it.id, it.modelName, it.opName, it.modelType, itemType = 3)
                    }
                }
                modelAdapter.setList(allData)
            }
        }
    }

    /**
     * Type numbers here must match the itemType values set when the list is built; types 1 and 3
     * share one layout.
     */
    inner class ModelListAdapter : BaseMultiItemQuickAdapter<AIModelBean.Personal, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.item_enabling_model_name)
            addItemType(2, R.layout.item_enabling_model_title)
            addItemType(3, R.layout.item_enabling_model_name)
            addItemType(4, R.layout.item_enabling_model_empty)
        }

        /**
         * Type 4 rows only show their layout, so they have no binding branch.
         */
        override fun convert(holder: BaseViewHolder, item: AIModelBean.Personal) {
            when (holder.itemViewType) {
                1 -> {
                    val itemView = holder.getView<TextView>(R.id.tvModelName)
                    itemView.text = item.modelName
                    // The default row spans the whole grid row, so its label gets a fixed width
                    // and is centred.
                    itemView.layoutParams.width = DensityUtils.dp(120f)
                    itemView.gravity = Gravity.CENTER
                    itemView.isSelected = item.isSelected
                    itemView.setTextColor(ContextCompat.getColor(itemView.context, if(itemView.isSelected) R.color.color333333 else
                        R.color.color666666))
                }

                2 -> {
                    holder.setText(R.id.tvTitle, item.modelName)
                }

                3 -> {
                    holder.setText(R.id.tvModelName, item.modelName)
                    holder.getView<TextView>(R.id.tvModelName).isSelected = item.isSelected
                    val colorId = if (item.isSelected) R.color.color333333 else R.color.color666666
                    holder.setTextColor(R.id.tvModelName, ContextCompat.getColor(context, colorId))

                }
            }
        }

        /**
         * The span lookup is installed here because the adapter is attached only after the
         * GridLayoutManager is set in onViewCreated.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                // 默认模型、标题和空视图占满整行
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (getItemViewType(position)) {
                            // With spanCount 2, rows of types 1, 2 and 4 take both columns, while
                            // every other type takes one, so recommended models sit two per row.
                            1, 2, 4 -> layoutManager.spanCount
                            else -> 1
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The position of the row that starts out selected.
         */
        const val DEFAULT_INDEX = 0
    }
}
