package com.valmeto.metahair.mine.body

/**
 * Body of set-phone and set-email: the code received and the phone or the e-mail it was sent to.
 */
data class BindPhoneOrEmailBody(
    val smsCode: String?,
    val phone: String? = null,
    val email: String? = null
)
