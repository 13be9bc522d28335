package com.valmeto.metahair.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *  description : 通用款式列表
 */
data class CommonStyleListBean(
    var styleId: Int = 0,
    var modelId: Int = 0,
    var modelName: String = "",
    val classificationName: String = "",
    val classificationId: Int = 0,
    val imgUrl: String = "",
    val styleName: String = "",
    val allStyle: Int = 0,
    var isSelected: Boolean = false,
    override val itemType: Int
) : MultiItemEntity
