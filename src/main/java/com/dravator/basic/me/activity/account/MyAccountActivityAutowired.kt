/*
 * Reads the displayBottom boolean extra into MyAccountActivity as an ARouter ISyringe. The field
 * keeps its current value, false by default, when the key, the extras or the intent is missing. A
 * target of any other type throws IllegalStateException.
 */
package com.dravator.basic.me.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterManager

class `MyAccountActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
    val target: MyAccountActivity = `object` as? MyAccountActivity
        ?: throw IllegalStateException("The target that needs to be injected must be MyAccountActivity, please check your\n            code!")
    target.displayBottom = target.getIntent()?.getExtras()?.getBoolean("displayBottom",
        target.displayBottom) ?: target.displayBottom
  }
}
