/*
 * Serializable key/value pair whose two string fields both default to empty.
 */
package com.valmeto.metahair.newhome.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TemplateStyle(
        val key: String = "",
        val value: String = "",
) : Serializable
