/*
 * Holds one page of records with current page, page count, size and total.
 */
package com.valmeto.metahair.mine.body

data class EnergyDetailBean(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
)
