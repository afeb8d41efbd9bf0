/*
 * Copies the "code" argument from a JiaXiuMediaFragment's arguments Bundle into its mediaCode
 * field, after fetching a SerializationService through ARouter, and throws IllegalStateException
 * for any other target.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(obj: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = obj as? JiaXiuMediaFragment
    if (target == null) {
      throw IllegalStateException("The target that needs to be injected must be JiaXiuMediaFragment, please check your\n            code!")
    }
    val arguments = target.arguments
    if (arguments != null) {
      // Passing the current mediaCode as the default keeps its value when the Bundle has no "code"
      // key.
      target.mediaCode = arguments.getString("code", target.mediaCode)
    }
  }
}
