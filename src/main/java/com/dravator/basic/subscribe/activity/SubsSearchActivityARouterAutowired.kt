/*
 * Copies the "code" string extra into SubsSearchActivity.searchCode when that activity calls
 * ARouter's inject. Any other object throws IllegalStateException. A missing intent, extras or key
 * leaves the field's current value in place.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubsSearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: SubsSearchActivity? = `object` as? SubsSearchActivity
        substitute = substitute ?: throw IllegalStateException("The target that needs to be injected must be SubsSearchActivity, please check your\n            code!")

        substitute.searchCode = substitute.intent?.extras?.getString("code", substitute.searchCode) ?: substitute.searchCode
    }
}
