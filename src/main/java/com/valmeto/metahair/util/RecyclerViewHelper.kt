/*
 * Configures a RecyclerView in one call and returns the same view for chaining, with fixed size,
 * no item animator and optional nested scrolling.
 */
package com.valmeto.metahair.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    return apply {
        layoutManager = layoutManger
        setHasFixedSize(true)
        adapter = bindAdapter
        itemAnimator = null
        isNestedScrollingEnabled = isScroll
    }
}
