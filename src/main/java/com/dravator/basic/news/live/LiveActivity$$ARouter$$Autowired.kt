/*
 * Fills five fields of a LiveActivity from its intent extras: contentId goes to liveId,
 * detailJsonPath to jsonPath, liveState to sourceType, channelId to channelId and channelName to
 * channelName.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? com.dravator.basic.news.live.LiveActivity ?:
            throw IllegalStateException("The target that needs to be injected must be LiveActivity, please check your code!")
        // Each read passes the field's current value as the default, so a missing key keeps what
        // the activity already held, and with no extras at all nothing changes. For example,
        // without liveState, sourceType keeps its initial value.
        substitute.intent?.extras?.let {
            substitute.liveId = it.getString("contentId", substitute.liveId) 
        }
        substitute.intent?.extras?.let {
            substitute.jsonPath = it.getString("detailJsonPath", substitute.jsonPath) 
        }
        substitute.intent?.extras?.let {
            substitute.sourceType = it.getInt("liveState", substitute.sourceType) 
        }
        substitute.intent?.extras?.let {
            substitute.channelId = it.getString("channelId", substitute.channelId) 
        }
        substitute.intent?.extras?.let {
            substitute.channelName = it.getString("channelName", substitute.channelName) 
        }
    }
}
