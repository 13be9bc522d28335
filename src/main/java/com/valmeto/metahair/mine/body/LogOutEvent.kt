/*
 * Event carrying one mutable message string, which is empty until it is set.
 */
package com.valmeto.metahair.mine.body

class LogOutEvent {
    var strMsg: String =""
}
