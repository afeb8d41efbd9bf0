/*
 * Copies the "mChannelCode" and "searchKey" arguments of a MediaLiveListFragment into its
 * channelCode and searchKey fields, and inject rejects any other target with
 * IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `MediaLiveListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? MediaLiveListFragment ?: throw IllegalStateException("The target that needs to be injected must be MediaLiveListFragment, please check your\n            code!")
        // A missing key falls back to the field's current value, and null arguments skip the copy.
        substitute.arguments?.let { substitute.channelCode = it.getString("mChannelCode", substitute.channelCode) }
        substitute.arguments?.let { substitute.searchKey = it.getString("searchKey", substitute.searchKey) }
    }
}
