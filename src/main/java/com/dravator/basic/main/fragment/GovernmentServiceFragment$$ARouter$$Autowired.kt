/*
 * During ARouter injection, copies the "tabName" argument into a GovernmentServiceFragment2's
 * tabName. A missing key keeps the field's current value, and null arguments leave it unchanged.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GovernmentServiceFragment2$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws IllegalStateException instead of being skipped.
    val substitute = target as? GovernmentServiceFragment2 ?:
      throw IllegalStateException("The target that needs to be injected must be GovernmentServiceFragment2, please check\n            your code!")
    substitute.arguments?.let {
      substitute.tabName = it.getString("tabName", substitute.tabName)
    }
  }
}
