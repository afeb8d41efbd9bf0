/*
 * Copies the Parcelable ChannelBean stored under "channel" from a VideoListFragment's arguments
 * into mChannel during ARouter injection. Null arguments or a missing entry keep the current
 * value. Any other target raises IllegalStateException.
 */
package com.dravator.basic.me.shot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `VideoListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as? VideoListFragment
                ?: throw IllegalStateException("The target that needs to be injected must be VideoListFragment, please check your\n" + "            code!")
        substitute.mChannel = substitute.arguments?.getParcelable<ChannelBean>("channel") ?: substitute.mChannel
    }
}
