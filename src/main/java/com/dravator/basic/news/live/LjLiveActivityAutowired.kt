/*
 * Fills LjLiveActivity's @Autowired fields from its intent extras under the names contentId,
 * detailJsonPath, liveState, channelId and channelName. A field keeps its value when the extra,
 * the extras or the intent is missing. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LjLiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = if (target is LjLiveActivity) target else null
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be LjLiveActivity, please check your code!")
        }
        // Each extra is read with the field's current value as its default, and the elvis operator
        // keeps that value when the intent or extras are null.
        substitute.contentId = substitute.intent?.extras?.getString("contentId",
            substitute.contentId) ?: substitute.contentId
        substitute.detailJsonPath =
            substitute.intent?.extras?.getString("detailJsonPath", substitute.detailJsonPath)
                ?: substitute.detailJsonPath
        substitute.liveState =
            substitute.intent?.extras?.getInt("liveState", substitute.liveState) ?: substitute.liveState
        substitute.channelId = substitute.intent?.extras?.getString("channelId",
            substitute.channelId) ?: substitute.channelId
        substitute.channelName = substitute.intent?.extras?.getString("channelName",
            substitute.channelName) ?: substitute.channelName
    }
}
