package com.valmeto.metahair.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AIModelBean(
    val personal: List<Personal>,
    val recommend: List<Recommend>
) {

    /**
     * Personal implements MultiItemEntity with itemType defaulting to 3 and a mutable
     * isSelected; Recommend has neither.
     */
    data class Personal(
        val id: Int = 0,
        val modelName: String="",
        val opName: String = "",
        val modelType: Int = 0,
        var isSelected: Boolean=false,
        override val itemType: Int=3
    ):MultiItemEntity

    data class Recommend(
        val id: Int,
        val modelName: String,
        val opName: String,
        val modelType: Int
    )
}
