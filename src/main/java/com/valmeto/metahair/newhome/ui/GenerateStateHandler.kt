/*
 * Handles a design-status response for UnderDesignActivity. State 2 calls getStatusById on MineVM
 * with the activity's requestId, stores the response, marks success and opens the completed
 * screen. State 3 shows the failure view. A null value or any other state does nothing.
 */
package com.valmeto.metahair.newhome.ui

import androidx.lifecycle.ViewModelProvider
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.mine.viewmodel.MineVM

//生成状态处理
class GenerateStateHandler (private val activity: UnderDesignActivity) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        val value = t as StartDesignBeanNew.StartDesignBeanNewResponse?
             activity.run {
                if (value?.state== 2) {

                    ViewModelProvider(activity)
                        .get(MineVM::class.java)
                        .getStatusById(requestId)
                    // goToCompleted does nothing unless isSuccess is already true, so this flag
                    // must be set first.
                    isSuccess = true
                    response = value
                    UnderDesignActivity.goToCompleted(activity)
                } else if (value?.state == 3) {
                    UnderDesignActivity.showFailure(activity)
                }
             }
        }
 }
