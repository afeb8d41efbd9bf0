/*
 * Copies the "FROM_ACTIVITY" boolean from a MeStyle2Fragment's arguments into its fromActivity
 * field when ARouter injection runs.
 */
package com.dravator.basic.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeStyle2Fragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Throws IllegalStateException for any other target type; with no arguments Bundle or no key,
   * fromActivity keeps its current value.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? MeStyle2Fragment
    if (substitute == null) {
      throw IllegalStateException("The target that needs to be injected must be MeStyle2Fragment, please check your\n            code!")
    }
    val arguments = substitute.arguments
    if (arguments != null) {
      substitute.fromActivity = arguments.getBoolean("FROM_ACTIVITY", substitute.fromActivity)
    }
  }
}
