/*
 * Injects the ChannelBean stored under "channel" in a RtfBroadcastFragment's arguments into its
 * channel field when ARouter injection runs. A target of any other type raises
 * IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter
import androidx.annotation.Nullable

class `RtfBroadcastFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RtfBroadcastFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfBroadcastFragment, please check your\n            code!")
        } else {
            val bundle = substitute.arguments
            if (null != bundle) {
                val s = bundle.getParcelable<ChannelBean>("channel")
                // A null result, from no entry, leaves channel untouched rather than clearing it.
                if (s != null) {
                    substitute.channel = s
                }
            }
        }
    }
}
