/*
 * Copies the "channel" route argument into LivelihoodTrainFragment. inject first looks up a
 * SerializationService, then casts the target, then reads the Parcelable ChannelBean from the
 * fragment's arguments into mChannel. A missing bundle or key leaves mChannel as it was.
 */
package com.dravator.uni

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import router.RouterManager

class `LivelihoodTrainFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            RouterManager.getInstance().navigation(SerializationService::class.java)
        // Any other type, or null, throws IllegalStateException.
        val substitute = target as? LivelihoodTrainFragment
            ?: throw IllegalStateException("The target that needs to be injected must be LivelihoodTrainFragment, please check your\n            code!")
        substitute.run {
            val arguments = this.arguments
            if (null != arguments) {
                val value = arguments.getParcelable<ChannelBean>("channel")
                // A null value is skipped, so an earlier value is not cleared.
                if (null != value) {
                    substitute.mChannel = value
                }
            }
        }
    }
}
