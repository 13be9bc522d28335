package com.valmeto.metahair.bean

/**
 * Publishing a magic-script picture to the market: which picture of which creation, its name, and whether others may
 * download it (1 = not); the result is the published work's id.
 */
class CreationPublist {
    data class PublishSaveParams(
        val detailId: Int,
        val creationId: Int,
        val name: String,
        val forbidDownload: Int
    )

    data class PublishSaveResponse(val id: Int)
}
