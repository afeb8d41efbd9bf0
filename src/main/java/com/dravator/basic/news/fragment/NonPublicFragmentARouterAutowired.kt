/*
 * Copies routed arguments into a NonPublicFragment: the otherSite and type fields take the values
 * of the matching argument keys. A field keeps its current value when the arguments or the key are
 * missing. NonPublicFragment.initViews triggers this through RouterManager.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `NonPublicFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        // Any other target type is rejected with an IllegalStateException.
        val substitute = target as? NonPublicFragment
            ?: throw IllegalStateException("The target that needs to be injected must be NonPublicFragment, please check your\n            code!")
        substitute.otherSite = substitute.getArguments()?.getString("otherSite", substitute.otherSite) ?: substitute.otherSite
        substitute.type = substitute.getArguments()?.getInt("type", substitute.type) ?: substitute.type
    }
}
