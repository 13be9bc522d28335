package com.valmeto.metahair.mine.body

import androidx.annotation.Keep

@Keep
data class BannerBean(
    val content: String,
    val id: Int,
    val imgUrl: String,
    val sort: Int
) {
    /** The link the banner opens: its content. */
    val actionUrl: String get() = content
}
