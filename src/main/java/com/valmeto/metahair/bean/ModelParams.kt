/*
 * Holds request parameter types as data classes nested in ModelParams, which has no members of its
 * own and serves only as a namespace. The nested classes are not inner, so they are built as
 * ModelParams.X(...) without an outer instance. Each class only holds values: data class gives it
 * equals, hashCode, toString and copy over its constructor properties, and every property but one
 * is a mutable var. There are no methods and no shared state, so calls need no order.
 */
package com.valmeto.metahair.bean

class ModelParams {

    /**
     * 三方登录
     */
    data class OtherLogin(
        var accessToken: String,

        var nickname: String,

        var openid: String,

        var loginType: Int,

        var channelType: Int = 1
    )

    /**
     * 邮箱登录（验证码）
     */
    data class LoginByEmailWithCode(
        var channelType: Int,
        var email: String,
        var smsCode: String
    )

    /**
     * 邮箱密码登录
     */
    data class LoginByEmailPwd(
        var email: String,
        var pwd: String,
        var channelType: Int
    )

    /**
     * 手机号登录（验证码）
     */
    data class LoginByPhoneWithCode(
        var channelType: Int,
        var phone: String,
        var smsCode: String,
        var phoneType: String
    )

    /**
     * 手机号登录（密码）
     */
    data class LoginByPhonePwd(
        var phone: String,
        var pwd: String,
        var phoneType: Int,
        var channelType: Int
    )

    /**
     * 解除绑定
     */
    data class Unbind(
        var type: String,
        var token: String,
    )

    data class LoginParams(
        var channelType: Int,
        var email: String,
        var smsCode: String
    )

    data class LikeParams(
        var clickType: Int,
        var storehouseId: Int
    )

    /**
     * smsCode may be null, while email and phone may not, so both strings must be supplied every
     * time.
     */
    data class CheckSms(
        var email: String,
        var phone: String,
        var smsCode: String?,
        var smsType: Int,
    )

    data class ResetSms(
        var email: String,
        var phone: String,
        var phoneType: Int,
        var smsType: Int
    )

    /**
     * Only newPassword may be null; the other four fields need non-null values.
     */
    data class ChangePassword(
        var email: String,
        var newPassword: String?,
        var phone: String,
        var smsCode: String,
        var smsType: Int
    )

    data class SendEmailCode(
        var email: String,
    )

    /**
     * 设备登录
     */
    data class LoginByDevice(
        var deviceId: String,
    )

    data class SendPhoneCode(
        var phoneType: Int,
        var phone: String,
    )

    data class ObroDex(
        var storehouseId: Int,
    )

    data class ImgPreprocess(
        var imageUrl: String
    )

    data class GenerateImage(
        var storehouseId: Int,
        var storehouseImgUrl: String,
        var sysImgUrl: String,
        var userImgUrl: String
    )

    /**
     * This has the same fields as GenerateImage minus sysImgUrl, but userImgUrl comes second here.
     * Positional arguments copied from a GenerateImage call would swap the two URLs; named
     * arguments avoid that.
     */
    data class GenerateImageParams(
        var storehouseId: Int,
        var userImgUrl: String,
        var storehouseImgUrl: String
    )

    /**
     * hairArtGenerateDetailId is the only val here and has a default, so callers may omit it, and
     * it changes only through copy.
     */
    data class CollectionParams(
        var aiSourceImg: String,
        var coefficient: String,
        var createTime: String,
        var id: String,
        var img: String,
        var isRepeat: Boolean,
        var modelId: String,
        var userId: String,
        var video: String,
        var from: String,
        val hairArtGenerateDetailId: String = "",
    )

    data class BlindBoxParams(
        var imgUrl: String,
        var number: Int,
        var sex: Int,
        var imgOssUrl: String
    )

    data class DesignHairStyleParams(
        var imgUrl: String,
        var modelId: String,
        var coefficient: String,
        var from: String,
        var imgOssUrl: String = ""
    )

    data class TimeAxisVideoParams(
        var imgUrl: String,
        var modelId: String,
        var coefficient: String,
    )

    data class UserGenerateId(
        var userGenerateId: Int,
    )

    data class UpdateUserInfo(
        var headUrl: String,
        var nickname: String,
        var age: Int,
        var sex: Int,
    )

    /**
     * storehouseId is a String here, whereas LikeParams, ObroDex and the image classes type it as
     * Int, so an Int id must be converted first.
     */
    data class RisImgCreateParams(
        var ref: String,
        var source: String,
        var storehouseId: String
    )
}
