/*
 * During ARouter injection, sets an LjServiceListFragment's title from "tabName" and its param
 * from "serviceTitle". Each falls back to the field's existing value when its key is missing, and
 * nothing changes when arguments are null.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LjServiceListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws IllegalStateException.
    val substitute = target as? LjServiceListFragment ?:
      throw IllegalStateException("The target that needs to be injected must be LjServiceListFragment, please check your\n            code!")
    substitute.arguments?.let {
      substitute.title = it.getString("tabName", substitute.title)
    }
    substitute.arguments?.let {
      substitute.param = it.getString("serviceTitle", substitute.param)
    }
  }
}
