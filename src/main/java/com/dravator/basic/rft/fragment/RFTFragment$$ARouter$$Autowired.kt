/*
 * Copies routing arguments into an RFTFragment's fields: inject casts the target, then reads the
 * "type" int and the "channel" ChannelBean from the arguments bundle, keeping each field as it was
 * when the bundle or key is absent.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RFTFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RFTFragment
        if (null == substitute) {
            // A null target, or one that is not an RFTFragment, fails here before any field is
            // touched.
            throw IllegalStateException(
                "The target that needs to be injected must be RFTFragment, please check your code!"
            )
        }

        var operation: Bundle? = substitute.getArguments()
        if (null != operation) {
            // The field's current value is the fallback, so a missing key keeps what the fragment
            // already holds.
            substitute.type = operation.getInt("type", substitute.type)
        }

        operation = substitute.getArguments()
        if (null != operation) {
            val `object` = operation.getParcelable<ChannelBean>("channel")
            if (null != `object`) {
                substitute.mChannel = `object`
            }
        }
    }
}
