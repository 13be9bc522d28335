/*
 * A blessing text with its sort value; every field has a default.
 */
package com.valmeto.metahair.aigenerate.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlessBean(
    val sort: Int = 0,
    val text: String = "",
) : Serializable
