/*
 * Copies the BIND_PHONE and ONE_LOGIN booleans from a LoginByPhoneActivity's launch intent extras
 * into its fields of the same role when inject is called. A missing intent, extras bundle or key
 * leaves the field's current value unchanged. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `LoginByPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LoginByPhoneActivity = target as? LoginByPhoneActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LoginByPhoneActivity, please check your\n            code!")
        substitute.bindPhone =
            substitute.intent?.extras?.getBoolean("BIND_PHONE", substitute.bindPhone) ?: substitute.bindPhone
        substitute.oneLogin =
            substitute.intent?.extras?.getBoolean("ONE_LOGIN", substitute.oneLogin) ?: substitute.oneLogin
    }
}
