/*
 * Copies the "type" integer from a SubscribeFragment's arguments bundle into its fragmentType
 * field during ARouter injection. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? SubscribeFragment ?: throw IllegalStateException("The target that needs to be injected must be SubscribeFragment, please check your\n            code!")

        substitute.arguments?.let {
            // A null bundle or a missing key leaves fragmentType unchanged, because the current
            // value is the default.
            substitute.fragmentType = it.getInt("type", substitute.fragmentType)
        }
    }
}
