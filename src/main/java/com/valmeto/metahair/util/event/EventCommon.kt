package com.valmeto.metahair.util.event

/**
 * 本地事件总线
 */
class EventCommon {
    /*---------首页--------------*/

    /**
     * 主页
     */
    object Main {
        // 清楚登录信息
        const val CLEAR_LOGIN_INFO = "clear_login_info"

        // 去往发型店
        const val MAIN_TO_OPEN_HAIR_STORE = "main_to_open_hair_store"
    }

    /**
     * 发型
     */
    object Hair {
        // 发长
        const val HAIR_LENGTH = "hair_length"
    }

    /**
     * 发型店
     */
    object HairStore {
        // 去往男头
        const val TO_MALE_TOP = "to_male_top"
        // 切换胡须，女头
        const val SWITCH_NEW_ITEM = "switch_new_item"
    }

    /**
     * 开始页面
     */
    object Home {
        // 拍照成功
        const val TAKE_PHOTO_SUCCESS = "take_photo_success"
    }

    /**
     * 开屏页
     */
    object Splash {
        // 选择日期
        const val SPLASH_SELECT_DATE = "SPLASH_SELECT_DATE"
    }

    /*---------登录、注册--------------*/

    /**
     * 登录页
     */
    object Login {
        // 验证码登录选择国家
        const val LOGIN_SELECT_COUNTRY = "login_select_country"

        // 密码登录选择国家
        const val LOGIN_PASSWORD_SELECT_COUNTRY = "login_password_select_country"

        // 重置密码选择国家
        const val RESET_SELECT_COUNTRY = "reset_select_country"

        // 微信登录code
        const val WECHAT_LOGIN_CODE = "wechat_login_code"

        // 微信登录openid
        const val WECHAT_LOGIN_OPENID = "wechat_login_openid"

        // 从main跳转到登录页面
        const val LOGIN_FROM_MAIN = "login_from_main"
    }
}
