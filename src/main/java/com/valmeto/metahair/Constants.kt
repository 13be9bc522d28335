/*
 * Shared top-level constants: image file names, a picture file in the app's external pictures
 * folder, production and test server roots with API path prefixes, web page links and birthday
 * bounds.
 */
package com.valmeto.metahair

import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * Built once from the pictures folder plus the name below; the later declaration is fine because
 * const values are inlined at compile time.
 */
val QualifiedPictureFile = File(PathUtils.getExternalAppPicturesPath(), PIC_NAME_FIGURE_Qualified)

const val PIC_NAME_FIGURE_Qualified = "figure_qualified.jpg" //合格图片
const val PIC_NAME_TAKE_PHOTO_FOR_FIGURE = "take_photo_for_figure.jpg" //拍照图片
const val BASE_URL = "https://app.salon.example" //正式环境
const val TEST_BASE_URL = "http://192.168.11.168:8003" //测试环境
const val TEST_BASE_URL_USERAGREEMENT=TEST_BASE_URL+"/userAgreement" //测试环境-用户协议链接
const val TEST_BASE_URL_PRIVACYAGREEMENT=TEST_BASE_URL+"/privacyAgreement" //测试环境-用户隐私链接
const val TEST_BASE_URL_ABOUT=TEST_BASE_URL+"/about" //测试环境-关于界面

const val BASE_URL_VERSION = "/app/v1/"
/**
 * Each API prefix joins the version prefix with a segment, giving "/app/v1/login/" and
 * "/app/v1/user/".
 */
const val BASE_LOGIN_API = BASE_URL_VERSION + "login/"
const val BASE_USER_API = BASE_URL_VERSION + "user/"

const val PIC_NAME_SHARE_HAIRSTYLE = "share_hairstyle.jpg"

const val NEED_LOGIN = 10

const val ABOUT_URL  = "https://web.salon.example/about"
const val UserAgreement_url  = "https://web.salon.example/userAgreement"
const val UserPrivacy_url  = "https://web.salon.example/privacyAgreement"
//当前用户生日默认时间2000/01/01
const val CURRENT_BIRTHDAY_DEFAULT_TIME=946656000000L
/**
 * 用户生日可选的最早时间1922/01/01
 */
const val CURRENT_BIRTHDAY_DEFAULT_MIN_TIME:Long=-1514793600000
