/*
 * Router path constants, each the /android group plus a screen name.
 */
package com.valmeto.classify.router

object Path {
    private const val Group = "/android"

    const val TakePhoto = "${Group}/takePhoto"
    const val ConfirmPhoto = "${Group}/confirmPhoto"
    const val Login = "${Group}/login"
}
