/*
 * Copies the "code" and "type" arguments of a JiaXiuMediaNewsFragment into mediaCode and newsType,
 * and throws IllegalStateException for any other target. Each field keeps its current value when
 * its key is missing.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JiaXiuMediaNewsFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(obj: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = obj as? JiaXiuMediaNewsFragment
    if (target == null) {
      throw IllegalStateException("The target that needs to be injected must be JiaXiuMediaNewsFragment, please check your\n            code!")
    }
    val arguments = target.arguments
    if (arguments != null) {
      target.mediaCode = arguments.getString("code", target.mediaCode)
    }
    val arguments2 = target.arguments
    if (arguments2 != null) {
      // With no "type" key, newsType stays 0, which requestNews matches to neither list.
      target.newsType = arguments2.getInt("type", target.newsType)
    }
  }
}
