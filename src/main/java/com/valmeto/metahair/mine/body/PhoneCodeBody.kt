package com.valmeto.metahair.mine.body

/**
 * Body of send-sms: the phone to send a code to and its country type (1 +86, 2 +1).
 */
data class PhoneCodeBody(val phone: String, val phoneType: Int)
