/*
 * Fills HairstyleCollectionDetailActivity's collectionRecord from its launching intent when
 * ARouter injects into it. inject casts the target, so it only works for that activity. It reads
 * the parcelable extra "hairstyleCollectionHostory" and keeps the activity's default record when
 * that extra is missing.
 */
package com.valmeto.metahair.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.alibaba.android.arouter.launcher.ARouter

open class `HairstyleCollectionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HairstyleCollectionDetailActivity
        val record = substitute.intent.getParcelableExtra<HairstyleCollectionHistoryBean.RecordsDTO>("hairstyleCollectionHostory")
        record?.apply {
            substitute.collectionRecord = this
        }

    }
}
