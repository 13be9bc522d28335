/*
 * ARouter path strings for the build() call, as used by openActivity and openActivityForResult.
 * Every path shares the first segment minefragment, which ARouter takes as the default route
 * group, so these routes are looked up together. A path only resolves if it matches, letter for
 * letter and including case, the path declared on its target.
 */
package com.valmeto.metahair.router

object ArouteruPath {

    const val MY_COLLECTION = "/minefragment/MyCollectionActivity"
    const val MY_HAIRSTY_COLLECTION = "/minefragment/HairstyleCollectionActivity"
    const val MY_HAIRSTY_COLLECTION_HISTORY = "/minefragment/HairstyleCollectionHistoryActivity"
    const val MY_HAIRSTY_COLLECTION_HISTORY_DETAIL = "/minefragment/HairstyleCollectionDetailActivity"
    const val MY_HOBBY = "/minefragment/MyHobbyActivity"
    const val MY_MESSAGE = "/minefragment/MyMessageActivity"
    const val MY_SETTINGS = "/minefragment/SettingsActivity"
    const val MY_BIND_PHONE_EMAIL = "/minefragment/BindPhoneAndEmailActivity"
    const val MY_BIND_VERIFICATION_CODE = "/minefragment/BIndVerificationCodeActivity"
    const val MY_MORE_LANGUAGE = "/minefragment/ChoseLanguageActivity"
    const val MY_FEEDBACK = "/minefragment/FeedbackActivity"
    const val MY_COMMON_WEBVIEW = "/minefragment/CommonWebviewActivity"
    const val MY_LOGIN_ACTIVIATY = "/minefragment/LoginActivity"
    const val EDITTEXT_NICK = "/minefragment/EdittextNickNameActivity"
    const val EDITTEXT_INFO = "/minefragment/EdittextInfoactivity"

}
