package com.valmeto.metahair.aicreation.ui

internal class RequestCreationStyleCallback(
    private val fragment: CreationStyleFragment
) : (ArrayList<Any>?) -> Unit {
    override fun invoke(styles: ArrayList<Any>?) {
        // 列表为空时保持原有数据
        if (styles != null && !styles.isEmpty()) {
            // Styles and adapter rows are replaced together, keeping them in step.
            fragment.creationStyles = styles
            val adapter = fragment.mAdapter
            adapter.setList(fragment.buildStyleItems(styles))
        }
        return
    }
}
