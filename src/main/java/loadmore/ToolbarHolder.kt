/*
 * getToolbar may return null, so callers must check the o_2 before using it.
 */
package loadmore

import androidx.appcompat.widget.o_2

interface ToolbarHolder {
    fun getToolbar(): o_2?
}
