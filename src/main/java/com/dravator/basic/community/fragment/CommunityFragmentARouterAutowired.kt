/*
 * Copies the channel argument into CommunityFragment.mChannel. inject fetches the
 * SerializationService from ARouter, rejects any other target type with IllegalStateException, and
 * keeps the current mChannel when there are no arguments or they hold no channel entry.
 */
package com.dravator.basic.community.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `CommunityFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? CommunityFragment
                ?: throw IllegalStateException("The target that needs to be injected must be CommunityFragment, please check your\n            code!")
        substitute.mChannel = (substitute.arguments)?.getParcelable<ChannelBean>("channel")
                ?: substitute.mChannel
    }
}
