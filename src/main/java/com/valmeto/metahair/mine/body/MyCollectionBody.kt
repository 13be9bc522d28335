/*
 * Holds one saved collection item; every field has a default, and only userId and isRepeat can be
 * reassigned.
 */
package com.valmeto.metahair.mine.body

data class MyCollectionBody(
    val id: String = "" ,// 收藏ID
    val aiSourceImg: String = "" ,
    val img: String = "" ,//发型图
    val coefficient: String = "0" ,// 相机校准-算法网格-比例系数
    val createTime: String = "" ,// 创建时间
    val video: String = "" ,
    val modelId: String = "" ,// 模型Id
    var userId: String = "" ,// 用户id
    var isRepeat : Boolean = false
)
