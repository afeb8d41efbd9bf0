/*
 * Copies intent extras into a NewsDetailActivity's routed fields when ARouter injects it, and
 * throws IllegalStateException for any other target type.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? NewsDetailActivity ?: run {
            throw IllegalStateException("""The target that needs to be injected must be NewsDetailActivity, please check your
            code!""")
        }
        // The field's current value is both the lookup default and the elvis fallback, so a
        // missing intent, extras bundle or key leaves the field unchanged.
        substitute.contentId = substitute.intent?.extras?.getString("contentId", substitute.contentId) ?: substitute.contentId
        substitute.contentType = substitute.intent?.extras?.getInt("contentType", substitute.contentType) ?: substitute.contentType
        substitute.channelId = substitute.intent?.extras?.getString("channelId", substitute.channelId) ?: substitute.channelId
        substitute.channelName = substitute.intent?.extras?.getString("channelName", substitute.channelName) ?: substitute.channelName
    }
}
