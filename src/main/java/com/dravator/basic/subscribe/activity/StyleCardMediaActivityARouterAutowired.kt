/*
 * Copies the "styleCardId" string extra into StyleCardMediaActivity.styleCardId when that activity
 * calls ARouter's inject. Any other object throws IllegalStateException. A missing intent, extras
 * or key leaves the field's current value in place.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StyleCardMediaActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: StyleCardMediaActivity? = `object` as? StyleCardMediaActivity
        substitute = substitute ?: throw IllegalStateException("The target that needs to be injected must be StyleCardMediaActivity, please check your\n            code!")

        substitute.styleCardId = substitute.intent?.extras?.getString("styleCardId", substitute.styleCardId) ?: substitute.styleCardId
    }
}
