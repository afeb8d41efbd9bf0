/*
 * Fills PoliticFragment.politicType from the "type" entry of its arguments when ARouter.inject is
 * called on it. A missing key or a null bundle keeps the current value, and any other target type
 * throws IllegalStateException.
 */
package com.dravator.module_politics.fragment

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PoliticFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: PoliticFragment? = o as? PoliticFragment
            ?: throw IllegalStateException(
                "The target that needs to be injected must be PoliticFragment, please check your code!"
            )
        val arguments: BaseBundle? = substitute!!.arguments
        if (arguments != null) {
            // "type" is the name given in @Autowired and the key newInstance writes, so the three
            // must stay in step.
            substitute!!.politicType = arguments.getInt("type", substitute!!.politicType)
        }
    }
}
