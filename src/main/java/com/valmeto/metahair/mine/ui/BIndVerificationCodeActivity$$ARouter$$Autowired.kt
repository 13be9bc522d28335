/*
 * Copies the "type" and "data" string extras from a BIndVerificationCodeActivity's launch intent
 * into its verifyType and bindData fields. If an extra or the whole extras bundle is missing, the
 * field keeps its current value.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BIndVerificationCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = `target` as BIndVerificationCodeActivity
        substitute.verifyType = substitute.intent.extras?.getString("type", substitute.verifyType) ?: substitute.verifyType
        substitute.bindData = substitute.intent.extras?.getString("data", substitute.bindData) ?: substitute.bindData
    }
}
