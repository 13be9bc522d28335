/*
 * Implementers hand back a non-null o_2 through getAppBar.
 */
package loadmore

import androidx.appcompat.widget.o_2

interface AppBarProvider {
    fun getAppBar(): o_2
}
