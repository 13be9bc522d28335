/*
 * A character label with its child detail options as a plain data holder; only the detail's label
 * id, attribute and selection flag can change after construction.
 */
package com.valmeto.metahair.bean

data class AICreationLabelBean(
    val characterAttribute: Int,
    val characterName: String,
    val characterShow: Int,
    val description: String,
    val details: List<Detail>,
    val id: Int,
    val selectCount: Int,
    val selectMode: Int,
    val sort: Int
) {
    /**
     * isSelected starts false unless given, so a newly built detail is unselected until code sets
     * it; it is not tied to the label's selectCount or selectMode here.
     */
    data class Detail(
        var characterAttribute: Int,
        var characterLabelId: Int,
        val characterId: Int,
        val description: String,
        val detailName: String,
        val genCount: Int,
        val id: Int,
        val imgUrl: String?,
        val sort: Int,
        var isSelected: Boolean = false
    )
}
