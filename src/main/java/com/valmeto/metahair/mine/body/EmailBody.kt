package com.valmeto.metahair.mine.body

/**
 * Body of send-email-sms: the address to send a code to.
 */
data class EmailBody(val email: String)
