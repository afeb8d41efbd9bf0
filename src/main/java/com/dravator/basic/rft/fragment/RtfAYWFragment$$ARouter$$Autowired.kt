/*
 * Fills a RtfAywFragment from its arguments when ARouter injection runs, and throws
 * IllegalStateException for any other target type. The int under "type" overwrites rtfType,
 * falling back to its current value when absent. The ChannelBean under "channel" is assigned only
 * when present, so a missing entry leaves channel as it was.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter
import androidx.annotation.Nullable

class `RtfAYWFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RtfAywFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfAYWFragment, please check your code!")
        } else {
            val bundle = substitute.arguments
            if (null != bundle) {
                substitute.rtfType = bundle.getInt("type", substitute.rtfType)
            }
            val bundle1 = substitute.arguments
            if (null != bundle1) {
                val s = bundle1.getParcelable<ChannelBean>("channel")
                if (s != null) {
                    substitute.channel = s
                }
            }
        }
    }
}
