/*
 * Holds the home-screen banners in two lists, appModule and header, both defaulting to empty.
 */
package com.valmeto.metahair.newhome.bean

import androidx.annotation.Keep

import com.valmeto.metahair.mine.body.BannerBean

@Keep
data class HomeBanner(
    val appModule: List<BannerBean> = listOf(),
    val header: List<BannerBean> = listOf()
)
