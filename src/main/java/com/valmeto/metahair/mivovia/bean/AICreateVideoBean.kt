/*
 * One entry for a multi-type list adapter: itemType, required by MultiItemEntity, picks the
 * layout, and every other field is optional.
 */
package com.valmeto.metahair.mivovia.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AICreateVideoBean(
    var title: String? = null,
    val paramBean: MivoViaParamBean? = null,
    override val itemType: Int,
    var isSelected: Boolean = false,
    var titleType: Int = 0,
    var photoPaths: List<String>? = null,
) : MultiItemEntity
