/*
 * Fills ChildChannelFragment.mChannel from the "channel" Parcelable in the fragment's arguments
 * when the router injects it. A missing bundle or value leaves the field as it was.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import router.RouterManager

class `ChildChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? ChildChannelFragment
        // A null target or one of any other type fails here with IllegalStateException.
        substitute ?: throw IllegalStateException("The target that needs to be injected must be ${ChildChannelFragment::class.java.simpleName}, please check your\n            code!")

        val bundle = substitute.arguments
        if (bundle != null) {
            val field0 = bundle.getParcelable<ChannelBean>("channel")

            field0?.let {
                substitute.mChannel = it
            }
        }
    }
}
