/*
 * Fills DrawTypeActivity's payConfig and drawType from its intent extras as an ARouter ISyringe.
 * payConfig is set only when the parcelable extra exists. drawType keeps its current value, 0 by
 * default, when the key, the extras or the intent is missing.
 */
package com.dravator.basic.me.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.PaySetResponse

import router.RouterManager

class `DrawTypeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
    val target: DrawTypeActivity = `object` as? DrawTypeActivity
        ?: throw IllegalStateException("The target that needs to be injected must be DrawTypeActivity, please check your\n            code!")
    target.getIntent()?.getParcelableExtra<PaySetResponse>("payConfig")?.let { target.payConfig = it }
    target.drawType = target.getIntent()?.getExtras()?.getInt("drawType", target.drawType)
                ?: target.drawType
  }
}
