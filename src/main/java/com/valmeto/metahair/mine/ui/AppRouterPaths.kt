package com.valmeto.metahair.mine.ui

import com.valmeto.metahair.router.ArouteruPath

/**
 * Route paths of the Mine tab's entries (ARouter; the first segment is the group).
 */
object AppRouterPaths {
    /** Profile: avatar, nickname, sex, birthday. */
    const val MINE_PERSONAL_FILE = ArouteruPath.EDITTEXT_INFO
    const val MINE_MY_HOBBY = ArouteruPath.MY_HOBBY
    /** The messages entry (with "from" = "1"). */
    const val HOME_MAIN_PAGER = ArouteruPath.MY_MESSAGE
    const val MINE_MY_COLLECTION = ArouteruPath.MY_COLLECTION
    const val MINE_PERSONAL_HOMEPAGE = "/minefragment/PersonalHomePageActivity"
    /** Page style (skin). */
    const val HOME_PERSONAL_STYLE = "/minefragment/PageStyleActivity"
    const val MINE_MY_HAIR_REPORT = "/minefragment/ReportActivity"
    /** Design history. */
    const val MINE_MY_WORK = "/minefragment/GenerateRecordActivity"
}
