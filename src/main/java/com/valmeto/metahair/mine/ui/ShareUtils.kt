package com.valmeto.metahair.mine.ui

import android.app.Activity
import android.content.Intent
import com.valmeto.metahair.App

/** What a share carries: WEB, a web page's link. */
enum class Share { WEB }

/** The invite-friends page: the sign-up page with the inviter's user id appended (as on the invite poster). */
const val SHARE_INVITE_FRIENDS_WEB = "http://share.example/login?id="

/**
 * Shares through the system share sheet (the share SDK is not here): a WEB share sends the page's
 * link as text, the invite page with the user's id.
 */
class ShareUtils private constructor(private val activity: Activity) {

    fun show(type: Share, page: String) {
        val text = when (type) {
            Share.WEB -> if (page == SHARE_INVITE_FRIENDS_WEB) page + App.getSpUtils().getUserId() else page
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity) = ShareUtils(activity)
    }
}
