/*
 * Holds one hairstyling model entry, where isSelected defaults to false and stays mutable.
 */
package com.valmeto.metahair.bean

data class HairstylingModelListBean(
    var id: Int,
    val imgUrl: String,
    var referName: String,
    var isSelected: Boolean = false,
    var energyConsume: Int,
    val isHot: Int
)
