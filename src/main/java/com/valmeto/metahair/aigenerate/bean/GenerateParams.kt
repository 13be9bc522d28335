package com.valmeto.metahair.aigenerate.bean

import androidx.annotation.Keep

@Keep
class GenerateParams {
    //    sex	int	性别
    //    themeId	int	主题id
    //    blessingText	string	祝福语
    //    preImgUrl	string	前置图片1的地址
    //    preImgUrl2	string	前置图片2的地址
    //    userImgUrl	string	脸 1图片地址
    //    userImgUrl2	string	脸 2图片地址
    //    videoStyle	string	视频风格
    var sex = 0
    var themeId = 0
    var blessingText = ""
    var preImgUrl = ""
    var preImgUrl2 = ""
    var userImgUrl = ""
    var userImgUrl2 = ""
    var videoStyle = ""

}
