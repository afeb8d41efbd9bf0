/*
 * Copies a MediaFragment's "type" and "channel" Bundle arguments into mediaType and mChannel when
 * ARouter inject is called on it.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Parcelable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `MediaFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Any target that is not a MediaFragment throws.
        val substitute = target as? MediaFragment
            ?: throw IllegalStateException("The target that needs to be injected must be MediaFragment, please check your code!")

        val arguments = substitute.getArguments()
        if (arguments != null) {
            // A missing key keeps the current mediaType as the default.
            substitute.mediaType =
                arguments.getInt(
                    "type",
                    substitute.mediaType
                )
        }
        val arguments2 = substitute.getArguments()
        if (arguments2 != null) {
            val parcelable = arguments2.getParcelable<Parcelable?>("channel")
            // A missing channel leaves mChannel unchanged.
            if (parcelable != null) {
                substitute.mChannel = parcelable as ChannelBean?
            }
        }
    }
}
