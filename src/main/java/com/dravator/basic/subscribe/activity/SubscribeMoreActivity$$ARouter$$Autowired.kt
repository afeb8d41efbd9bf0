/*
 * Copies the "channelCode" string from the launch Intent extras into a SubscribeMoreActivity's
 * channelCode field when ARouter's inject is called on it.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        val substitute = target as? SubscribeMoreActivity ?: throw IllegalStateException(
            "The target that needs to be injected must be SubscribeMoreActivity, please check your\n            code!"
        )
        // With no intent or no extras nothing changes; a missing key falls back to the field's
        // current value.
        substitute.intent?.extras?.let { extras ->
            substitute.channelCode = extras.getString("channelCode", substitute.channelCode)
        }
    }
}
