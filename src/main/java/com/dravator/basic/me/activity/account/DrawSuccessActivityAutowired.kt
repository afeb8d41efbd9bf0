/*
 * Copies a DrawSuccessActivity's intent extras into its @Autowired fields by implementing
 * ARouter's ISyringe. Each primitive read uses the field's current value as its default, so a
 * missing key, missing extras or a null intent leave that field unchanged.
 */
package com.dravator.basic.me.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.PaySetResponse

import router.RouterManager

class `DrawSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
    // A target of any other type fails at once with IllegalStateException.
    val target: DrawSuccessActivity = `object` as? DrawSuccessActivity
        ?: throw IllegalStateException("The target that needs to be injected must be DrawSuccessActivity, please check your\n            code!")
    // Assigned only when the parcelable extra is present; otherwise payConfig stays uninitialized.
    target.getIntent()?.getParcelableExtra<PaySetResponse>("payConfig")?.let { target.payConfig = it }
    target.drawTarget = target.getIntent()?.getExtras()?.getInt("drawTarget", target.drawTarget)
                ?: target.drawTarget
    target.drawCount = target.getIntent()?.getExtras()?.getDouble("drawCount", target.drawCount)
                ?: target.drawCount
    target.drawType = target.getIntent()?.getExtras()?.getInt("drawType", target.drawType)
                ?: target.drawType
    target.drawRadio = target.getIntent()?.getExtras()?.getInt("drawRadio", target.drawRadio)
                ?: target.drawRadio
  }
}
