/*
 * Holds one page of message records plus paging counters: current page, pages, size and total.
 */
package com.valmeto.metahair.bean

data class MessageListBean(//消息列表
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    data class Record(
        val createTime: String,
        val headUrl: String,//参与者头像
        val messageType: Int,//消息类型
        val nickName: String,
        val objectId: Int,
        var relation: Int?,
        val sendImgUrl: String,//设计卡片
        val userId: Int,//用户id
        val energyConsume: Int,//能量
        val messageContent: String
    )
}
