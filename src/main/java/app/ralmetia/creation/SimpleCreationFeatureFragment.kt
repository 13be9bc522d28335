/*
 * Shows one label's details in a three-column grid and lets the user choose up to selectCount of
 * them, reporting each change to onSelectionChanged as (newly selected, newly unselected). label
 * and onSelectionChanged must be set before onViewCreated, which reads label once, stamps its id
 * and characterAttribute onto every detail and installs the click handler. A selectCount of
 * exactly 1 runs a radio-style path tracked by position; other values run a counted path backed by
 * selectedDetails.
 */
package app.ralmetia.creation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.image.DensityUtils
import ralmetia.RalmeTiaViewModel
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.bean.AICreationLabelBean
import com.valmeto.metahair.databinding.FragmentSimpleCreationFeatureBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.Ref
import calsaria.DetailStyleAdapter
import calsaria.LabelFeatureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class SimpleCreationFeatureFragment : BaseFragment<FragmentSimpleCreationFeatureBinding, RalmeTiaViewModel>(RalmeTiaViewModel::class.java) {
    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

    // 选中，取消选中
    var onSelectionChanged: ((AICreationLabelBean.Detail?, AICreationLabelBean.Detail?) -> Unit)? =
        null
    /**
     * Must be set before onViewCreated; if null, no list is filled and no click handler is
     * installed.
     */
    var label: AICreationLabelBean? = null
    /**
     * Details currently chosen, in click order; its size is what the multi-select path compares
     * against selectCount.
     */
    private val selectedDetails = ArrayList<AICreationLabelBean.Detail>()

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        label?.let { data ->

            if (!TextUtils.isEmpty(data.description)) {
                binding!!.tvContent.visibility = View.VISIBLE
                binding!!.tvContent.text = data.description
            }

            val refreshLayout = binding!!.include.refreshLayout
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            // characterShow 1 uses LabelFeatureAdapter, any other value DetailStyleAdapter; both
            // get the same click handler and list below.
            val labelFeatureAdapter = if (data.characterShow == 1) LabelFeatureAdapter() else DetailStyleAdapter()

            binding!!.include.recyclerView.let {
                // The cast expects the recycler's params to be SmartRefreshLayout params; the 11dp
                // side margins go on them.
                it.layoutParams = (it.layoutParams as SmartRefreshLayout.LayoutParams).apply {
                    setMargins(DensityUtils.dpToPx(11f), 0, DensityUtils.dpToPx(11f), 0)
                }
                it.adapter = labelFeatureAdapter
                it.layoutManager = GridLayoutManager(hostActivity, 3)
            }

            // Only the single-select path uses this index, with -1 meaning nothing chosen; the two
            // ObjectRefs are cleared per click and carry the callback arguments.
            var selectedPosition = Ref.IntRef()
            selectedPosition.element = -1
            val selectedModel = Ref.ObjectRef<AICreationLabelBean.Detail>()
            val unSelectedModel = Ref.ObjectRef<AICreationLabelBean.Detail>()
            labelFeatureAdapter.setOnItemClickListener(object : OnItemClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val clickData = adapter.getItem(position) as? AICreationLabelBean.Detail ?: return

                    selectedModel.element = null
                    unSelectedModel.element = null

                    // A null label or any selectCount other than 1 falls to the multi-select
                    // branch.
                    val singleSelect = label?.selectCount == 1
                    if (singleSelect) {
                        // 处理单选逻辑
                        val currentSelectedPosition = selectedPosition.element
                        // Example: row 2 selected, click row 5: row 2 is cleared and reported as
                        // unselected, row 5 becomes selected, so the callback gets (row 5, row 2)
                        // and the index becomes 5.
                        if (currentSelectedPosition != -1 && currentSelectedPosition != position) {
                            val currentSelectedData =
                                adapter.getItem(currentSelectedPosition) as AICreationLabelBean.Detail
                            currentSelectedData.isSelected = false
                            selectedDetails.remove(currentSelectedData)
                            unSelectedModel.element = currentSelectedData
                        }
                        clickData.isSelected = !clickData.isSelected
                        // Clicking the selected row again clears it: the index returns to -1 and
                        // the callback gets (null, that row).
                        selectedPosition.element = if (clickData.isSelected) position else -1

                        if (clickData.isSelected) {
                            selectedModel.element = clickData
                            selectedDetails.add(clickData)
                        } else {
                            unSelectedModel.element = clickData
                            selectedDetails.remove(clickData)
                        }

                        labelFeatureAdapter.notifyDataSetChanged()
                    } else {
                        // 处理多选逻辑
                        clickData.isSelected = !clickData.isSelected
                        // The flag is toggled before this check, so a deselect always passes.
                        // Example: selectCount 3 with 3 chosen, clicking a fourth flips it true, 3
                        // >= 3 holds, so it is flipped back and the method returns with no refresh
                        // or callback.
                        if (selectedDetails.size >= (label?.selectCount ?: 1) && clickData.isSelected) {
                            ToastUtils.showShort("超出可选上限")
                            clickData.isSelected = false
                            return
                        } else {
                            // 更新数据源
                            if (clickData.isSelected) {
                                selectedModel.element = clickData
                                selectedDetails.add(clickData)
                            } else {
                                unSelectedModel.element = clickData
                                selectedDetails.remove(clickData)
                            }
                        }
                        // Only the clicked row changes in this branch, so a single-item refresh is
                        // enough.
                        labelFeatureAdapter.notifyItemChanged(position)
                    }
                    // 回调结果
                    onSelectionChanged?.invoke(selectedModel.element, unSelectedModel.element)
                }
            })
            data.details?.let {
                // 将Label中的一些特征值传递到字段中
                for (detail in it) {
                    detail.characterLabelId = data.id
                    detail.characterAttribute = data.characterAttribute
                }
            }
            labelFeatureAdapter.setList(data.details)
        }
    }
}
