package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeSearchFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails fast with an IllegalStateException.
        val substitute = target as? SubscribeSearchFragment ?: throw IllegalStateException("The target that needs to be injected must be SubscribeSearchFragment, please check your\n            code!")

        // A missing key falls back to the current value, so a null default stays null.
        substitute.arguments?.let {
            substitute.searchKey = it.getString("searchKey", substitute.searchKey)
        }
    }
}
