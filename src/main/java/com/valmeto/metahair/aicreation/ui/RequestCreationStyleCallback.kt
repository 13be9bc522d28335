package com.valmeto.metahair.aicreation.ui

import com.valmeto.metahair.bean.CreationStyleBean

/**
 * Receives the loaded style list. It stores a non-empty list in the fragment and rebuilds the
 * adapter items from it through buildStyleItems, so the list and adapter stay in step.
 */
internal class RequestCreationStyleCallback(
    private val fragment: CreationStyleFragment
) : (ArrayList<CreationStyleBean>?) -> Unit {
    override fun invoke(styles: ArrayList<CreationStyleBean>?) {
        // 列表为空时保持原有数据
        if (styles != null && !styles.isEmpty()) {
            fragment.creationStyles = styles
            val adapter = fragment.mAdapter
            adapter.setList(fragment.buildStyleItems(styles))
        }
        return
    }
}
