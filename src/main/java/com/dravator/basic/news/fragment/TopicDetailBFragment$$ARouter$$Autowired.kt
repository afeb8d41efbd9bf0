/*
 * Copies routed arguments from a TopicDetailBFragment's arguments Bundle into its fields when
 * ARouter injects it. inject fetches the SerializationService, casts the target and throws
 * IllegalStateException for any other type, then reads each key. A missing key or a null Bundle
 * leaves the field's current value, so the fragment's field initialisers act as defaults.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailBFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? TopicDetailBFragment
            ?: throw IllegalStateException(
                "The target that needs to be injected must be TopicDetailBFragment, please check your\n" +
                        "            code!"
            )
        // getInt falls back to the current value, for example -1 when no isChild key was routed,
        // and the elvis covers a null Bundle.
        target.isChild = target.arguments?.getInt("isChild", target.isChild)?:target.isChild
        target.longTitle = target.arguments?.getString("longTitle", target.longTitle)?:target.longTitle
        target.channelId = target.arguments?.getString("channelId", target.channelId)?:target.channelId
        target.channelName = target.arguments?.getString("channelName", target.channelName)?:target.channelName
        // Parcelables are assigned only when present, so a missing key never overwrites an
        // existing value with null.
        target.arguments?.getParcelable<TopicDetailResult>("topicDetail")?.let {
            target.topicDetail = it
        }
        target.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")?.let {
            target.topicDetailJsonResponse = it
        }
    }
}
