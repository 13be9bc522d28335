/*
 * Groups a nullable nested idList with integer orderBy and sex values.
 */
package com.valmeto.metahair.bean

data class HomeModelParams(
    val idList: List<List<Int>>?,
    val orderBy: Int,
    val sex: Int
)
