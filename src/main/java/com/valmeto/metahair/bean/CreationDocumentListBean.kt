/*
 * Pairs a document string with an integer id; data-class equality compares both.
 */
package com.valmeto.metahair.bean

data class CreationDocumentListBean(
    val document: String,
    val id: Int
)
