/*
 * Groups a list of generated video responses under one creation date string.
 */
package com.valmeto.metahair.mivovia.bean

class MivoViaListBean  (
    /**
     * 标题时间
     */
    val createDate: String,
    /**
     * AI视频
     */
    val videos: List<GenearteVideo.GenearteVideoResponse>
)
