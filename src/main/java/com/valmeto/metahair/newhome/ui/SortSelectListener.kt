/*
 * Applies a sort choice by storing the index plus one in activity.pageNum, so index 2 gives 3, and
 * only when that value changes does it update the label and reload the models.
 */
package com.valmeto.metahair.newhome.ui

/**
 * 排序弹窗回调
 * param:name  选中文案
 * param:index 选中下标
 */
class SortSelectListener(private val activity: AllHairActivity) : (String, Int) -> Unit {
    override fun invoke(name: String, index: Int) {
        val page = index + 1
        if (activity.pageNum != page) {
            activity.pageNum = page
            activity.getAllHairsBinding().tvSort.text = name
            activity.requestDefaultEnergy()
        }
    }
}
