/*
 * Applies one shared RecyclerView setup: layout manager, fixed size, adapter, no item animator and
 * nested scrolling on. The object wrapper exposes the same setup as a static call.
 */
package app.image

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupRecyclerView(manager: LinearLayoutManager?, bindAdapter: RecyclerView.Adapter<*>) {
    layoutManager = manager
    setHasFixedSize(true)
    adapter = bindAdapter
    itemAnimator = null
    isNestedScrollingEnabled = true
}

/** setupRecyclerView under the holder name other callers use (Kotlin and Java). */
object RecyclerViewUtils {
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, manager: LinearLayoutManager?, bindAdapter: RecyclerView.Adapter<*>) =
        recyclerView.setupRecyclerView(manager, bindAdapter)
}
