/*
 * Holds one record entry: creation time, energy consumed, id and type.
 */
package com.valmeto.metahair.mine.body

data class Record(
    val createTime: String,
    val energyConsume: Int,
    val id: Int,
    val recordType: Int
)
