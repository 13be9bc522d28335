/*
 * Copies the two routed extras from the activity's intent into its fields, keeping each field's
 * current value when an extra is absent.
 */
package com.valmeto.metahair.figure.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConfirmPhotoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    ARouter.getInstance()
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as ConfirmPhotoActivity
    // With no extras bundle the path is left unchanged; with a bundle, a missing key also falls
    // back to the current value.
    substitute.photoPath =
      if (substitute.intent.extras == null) substitute.photoPath else substitute.intent.extras!!.getString(
        "EXTRA_PHOTO_PATH", substitute.photoPath)
    // getBooleanExtra copes with a missing bundle itself and returns the current value as the
    // default.
    substitute.fromTakePhoto = substitute.intent.getBooleanExtra("EXTRA_FROM_TAKE_PHOTO", substitute.fromTakePhoto)
  }
}
