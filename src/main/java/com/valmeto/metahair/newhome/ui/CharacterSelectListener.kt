/*
 * Applies a filter choice from the character dialog. A new index replaces selectedCharacterIds
 * with a single one-id list taken from activity.characters, updates the filter label and reloads
 * the models; picking the same index again does nothing.
 */
package com.valmeto.metahair.newhome.ui

/**
 * 筛选弹窗回调
 * param:name  选中文案
 * param:index 选中下标
 */
class CharacterSelectListener(private val activity: AllHairActivity) : (String, Int) -> Unit {
    override fun invoke(name: String, index: Int) {
        if (activity.selectedCharacterIndex != index) {
            activity.selectedCharacterIndex = index
            if (activity.selectedCharacterIds == null) {
                activity.selectedCharacterIds = ArrayList()
            }
            activity.selectedCharacterIds?.clear()
            val tmpIds = ArrayList<Int>()
            tmpIds.add(activity.characters!![index].id)
            activity.selectedCharacterIds?.add(tmpIds)
            activity.getAllHairsBinding().tvScreen.text = name
            activity.requestDefaultEnergy()
        }
    }
}
