package com.valmeto.metahair.bean

/**
 * A photo already uploaded to a photo-set creation (upload/list).
 */
data class CreationUploadListBean(
    val id: Int,
    val creationId: Int,
    val imgUrl: String?,
    val state: Int
)
