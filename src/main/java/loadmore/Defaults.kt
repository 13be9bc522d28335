/*
 * Holds one SimpleLoadMoreView, shared by every helper that reads defaultView.
 */
package loadmore

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

object Defaults {
    val defaultView: SimpleLoadMoreView = SimpleLoadMoreView()
}
