/*
 * When ARouter injects a MeFragment, this class copies the FROM_ACTIVITY boolean from the
 * fragment's arguments into fromActivity. The current value is kept when the arguments or the key
 * are missing. It also looks up the SerializationService, and throws IllegalStateException for any
 * target that is not a MeFragment.
 */
package com.dravator.basic.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as? MeFragment
        substitute?.let {
            val bundle = it.arguments
            if (null != bundle) {
                it.fromActivity = bundle.getBoolean(
                    "FROM_ACTIVITY", it.fromActivity
                )
            }
        } ?: throw IllegalStateException(
            "The target that needs to be injected must be MeFragment, please check your code!"
        )
    }
}
