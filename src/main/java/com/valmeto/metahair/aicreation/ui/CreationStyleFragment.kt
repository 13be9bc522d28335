/*
 * Shows creation styles grouped by classification in a two-column grid and returns the user's
 * picks to the previous screen. Styles come either from creationStyles, if it is filled before the
 * view is created, or from a repository request keyed by creationType. Either way, buildStyleItems
 * flattens them into header, style and "show all" rows for the adapter. The click listener gets
 * the fragment itself. The continue button passes selectedStyles and selectedIds to
 * onSelectionChanged and then pops back. A failed request shows a toast and pops back.
 */
package com.valmeto.metahair.aicreation.ui

import app.creation.adapter.CreationStyleAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.bean.CommonStyleListBean
import com.valmeto.metahair.bean.CreationStyleBean
import com.valmeto.metahair.databinding.FragmentCreationStyleBinding
import com.sysania.metastyle.R
import creation.CreationRepository
import ext.onClick
import com.blankj.utilcode.util.ToastUtils
import creation.listeners.StyleItemClickListener

class CreationStyleFragment :
    BaseFragment<FragmentCreationStyleBinding, CreationRepository>(CreationRepository::class.java) {
    /**
     * Receives the fragment's own selectedStyles and selectedIds lists, not copies.
     */
    var onSelectionChanged: ((List<String>, List<Int>) -> Unit)? = null

    /**
     * Used only when creationStyles is empty and a request has to be made.
     */
    var creationType = DEFAULT_COUNT
    lateinit var mAdapter: CreationStyleAdapter
    /**
     * If this is filled before onViewCreated, it is shown as is and no request is sent.
     */
    var creationStyles: MutableList<CreationStyleBean> = mutableListOf()
    /**
     * Holds image URLs, which are matched against each style's imgUrl when loaded styles are
     * marked as selected.
     */
    val selectedStyles = mutableListOf<String>()
    val selectedIds = mutableListOf<Int>()

    /**
     * Emits a type 1 header for each group, then type 2 rows for its styles, plus a type 3 row for
     * folded groups that have more than two styles. For example, a folded group of 5 gives a
     * header, 2 styles and a type 3 row with allStyle 5, so 4 rows. Unfolded, the same group gives
     * 6 rows.
     */
    fun buildStyleItems(styles: List<CreationStyleBean>): List<CommonStyleListBean> {
        val result = mutableListOf<CommonStyleListBean>()
        // A failure part-way keeps the items built so far
        runCatching {
            styles.forEach { creationStyle ->
                result.add(
                    CommonStyleListBean(
                        classificationName = creationStyle.classificationName,
                        itemType = 1
                    )
                )
                val size = creationStyle.styleList.size
                // Folded groups show only their first two styles
                creationStyle.styleList.forEachIndexed { idx, style ->
                    if (idx <= 1 || creationStyle.isUnfold) {
                        result.add(
                            CommonStyleListBean(
                                styleId = creationStyle.id,
                                modelId = style.id,
                                modelName = style.modelName,
                                classificationId = style.classificationId,
                                imgUrl = style.imgUrl,
                                styleName = style.styleName,
                                isSelected = style.isSelected,
                                itemType = 2
                            )
                        )
                    }
                }
                // A group of exactly two styles gets no type 3 row, because nothing is hidden.
                if (size > 2 && !creationStyle.isUnfold) {
                    result.add(
                        CommonStyleListBean(
                            styleId = creationStyle.id,
                            allStyle = creationStyle.styleList.size,
                            itemType = 3
                        )
                    )
                }
            }
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the binding is used, so the listener can reach the
        // fragment's lists.
        mAdapter = CreationStyleAdapter(0).apply {
            setOnItemClickListener(StyleItemClickListener(this@CreationStyleFragment))
        }

        binding!!.run {
            rvCreationStyleList.layoutManager = GridLayoutManager(hostActivity as Context, 2)
            rvCreationStyleList.adapter = mAdapter

            // The count is set once, from selectedStyles.size at view creation.
            tvContinue.text =
                getString(R.string.creation_continue) +
                        String.format(getString(R.string.creation_selected), selectedStyles.size)
            tvContinue.onClick {
                onSelectionChanged?.invoke(selectedStyles, selectedIds)
                backToGenerateFragment()
            }
        }

        // Reusing the stored beans keeps the isSelected flags already set on them.
        if (creationStyles.isNotEmpty()) {
            mAdapter.setList(buildStyleItems(creationStyles))
        } else {
            viewModel.requestCreationStyle(creationType).observe(viewLifecycleOwner) {
                if (it?.isSuccess() == false) {
                    showToast(it.getError())
                    backToGenerateFragment()
                } else {
                    // Styles whose imgUrl is in selectedStyles are marked as selected again, so
                    // earlier picks show as checked after a fresh load.
                    creationStyles = it!!.data.toMutableList()
                    (creationStyles as MutableList<CreationStyleBean>).forEach { styleBean ->
                        styleBean.styleList.forEach { style ->
                            if (selectedStyles.isNotEmpty() && selectedStyles.any { selected -> selected == style.imgUrl }) {
                                style.isSelected = true
                            }
                        }
                    }

                    mAdapter.setList(buildStyleItems(creationStyles))
                }
            }
        }
    }

    /** The error's message as a toast. */
    private fun showToast(message: String?) = ToastUtils.showShort(message)

    /**
     * Leaves the style step for the one before it; once the next step has replaced this one (its view is gone),
     * nothing happens. A step committed meanwhile (e.g. on a server's answer) is carried out first, so it isn't popped.
     */
    private fun backToGenerateFragment() {
        view?.post {
            if (isAdded) parentFragmentManager.executePendingTransactions()
            if (isResumed) {
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        /**
         * The default creationType.
         */
        const val DEFAULT_COUNT = 0
    }
}
