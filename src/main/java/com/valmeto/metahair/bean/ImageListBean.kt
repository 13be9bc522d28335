/*
 * Holds an image entry whose three fields are all nullable, so readers must handle null.
 */
package com.valmeto.metahair.bean

data class ImageListBean(val id: Int?, val isRegular: Int?, val imgUrl: String?)
