/*
 * Copies the "channel" argument of a PaiFragment into its mChannel field when ARouter injects it.
 * inject first looks up the SerializationService, then casts the target, throwing
 * IllegalStateException for anything that is not a PaiFragment. It reads the Parcelable only when
 * the fragment has an arguments Bundle.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter

class `PaiFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? PaiFragment
            ?: throw IllegalStateException("The target that needs to be injected must be PaiFragment, please check your code!")
        val bundle: Bundle? = substitute.arguments
        if (null != bundle) {
            val channel = bundle.getParcelable<ChannelBean?>("channel")
            // A missing or null entry leaves mChannel at its previous value.
            if (channel != null) {
                substitute.mChannel = channel
            }
        }
    }
}
