/*
 * Reads strings and colors through the application context, and checks email syntax with a regular
 * expression.
 */
package com.valmeto.metahair.util

import androidx.core.content.ContextCompat
import com.valmeto.metahair.App

object GlobalHelper {
    fun getStrings(resId: Int): String {
        return App.instance.resources.getString(resId)
    }

    fun getColors(resId: Int): Int {
        return ContextCompat.getColor(App.instance, resId)
    }

    fun isEmail(email: String): Boolean {
        // The pattern is recompiled on every call.
        val pattern =
            "[\\w!#$%&'*+/=?^_`{|}~-]+(?:.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?.)+[\\w](?:[\\w-]*[\\w])?".toPattern()
        val matcher = pattern.matcher(email)
        // matches() requires the whole string to fit the pattern, not just a substring.
        return matcher.matches()
    }
}
