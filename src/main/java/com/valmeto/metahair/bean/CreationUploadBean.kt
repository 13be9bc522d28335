package com.valmeto.metahair.bean

/**
 * The photos of a photo-set creation as uploaded: the request (the creation and the photos' URLs) and one result per
 * photo (state 0 = rejected by the check).
 */
class CreationUploadBean {
    data class CreationUploadParams(
        val creationId: Int,
        val imgUrls: ArrayList<String>
    )

    data class CreationUploadResponse(
        val imgUrl: String,
        val state: Int
    )
}
