/*
 * A generation theme: its cover, name, sample video, type, linked template and blessing texts.
 * Being Serializable, it also needs Template to serialize.
 */
package com.valmeto.metahair.aigenerate.bean

import androidx.annotation.Keep
import com.valmeto.metahair.newhome.bean.Template
import java.io.Serializable

@Keep
data class ThemeBean(
    val id: Int = 0,
    val templateId: Int = 0,
    val themeCover: String = "",
    val themeName: String = "",
    val themeSampleVideo: String = "",
    val themeType: Int = 0,
    val aiTemplateInfo: Template,
    val blessingList: List<BlessBean> = emptyList(),
) : Serializable
