/*
 * Injects launch arguments into a RtfLiveFragment target when ARouter injection runs. The int
 * under "type" goes to rtfType and falls back to its current value. The ChannelBean under
 * "channel" is assigned only when one is present. A target that is not a RtfLiveFragment ends in
 * IllegalStateException, and a null arguments bundle leaves both fields as they were.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import com.alibaba.android.arouter.launcher.ARouter
import androidx.annotation.Nullable

class `RtfEEDuoSFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RtfLiveFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfEEDuoSFragment, please check your\n            code!")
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
