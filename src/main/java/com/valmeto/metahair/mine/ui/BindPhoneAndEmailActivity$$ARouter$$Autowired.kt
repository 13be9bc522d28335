/*
 * Reads the "state" int extra from a BindPhoneAndEmailActivity's launch intent into its state
 * field. The field keeps its existing value (0 by default) when the extra is missing.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneAndEmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `target` as BindPhoneAndEmailActivity
        substitute.state = substitute.intent.getIntExtra("state", substitute.state)
    }
}
