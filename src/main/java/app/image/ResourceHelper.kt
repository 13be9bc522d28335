/*
 * Reads a string resource through the application instance rather than an activity context.
 */
package app.image

import com.valmeto.metahair.App

object ResourceHelper {
    fun getStringResource(id: Int): String =
        App.getInstance().getResources().getString(id)
}
