/*
 * Carries one square case between screens, with defaults for each field; Serializable so it can
 * travel as an Intent extra.
 */
package com.valmeto.metahair.square.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SquareBean(
    val caseImgUrl: String = "",
    val caseName: String = "",
    val caseUrl: String = "",
    val id: Int = 0,
    val sex: Int = 0,
    val styleId: Int = 0,
    val videoStyleId: Int = 0,
    val templateId: Int? = null // 可能为空
) : Serializable
