/*
 * Forwards a jump-type callback value to DragonHeadsRaisingActivity.handleJumpType, converting any
 * Number to Int.
 */
package com.valmeto.metahair.mivovia.ui.festivals

class JumpTypeAction1(private val activity: DragonHeadsRaisingActivity) : (Any?) -> Unit {

    override fun invoke(jumpType: Any?) {
        DragonHeadsRaisingActivity.handleJumpType(activity, (jumpType as Number).toInt())
    }
}
