/*
 * Copies routed arguments from a TopicDetailCTimeFragment's arguments Bundle into its fields when
 * ARouter injects it. inject fetches the SerializationService, casts the target and throws
 * IllegalStateException for any other type. Each key is then read, and a missing key or a null
 * Bundle keeps the field's current value.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailCTimeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? TopicDetailCTimeFragment
            ?: throw IllegalStateException(
                "The target that needs to be injected must be TopicDetailCTimeFragment, please check your\n" +
                        "            code!"
            )
        // getInt and getString default to the field's current value, and the elvis keeps it when
        // arguments is null, so an unrouted isChild stays -1.
        target.isChild =
            target.arguments?.getInt("isChild", target.isChild) ?: target.isChild
        target.longTitle =
            target.arguments?.getString("longTitle", target.longTitle) ?: target.longTitle
        target.channelId =
            target.arguments?.getString("channelId", target.channelId) ?: target.channelId
        target.channelName =
            target.arguments?.getString("channelName", target.channelName) ?: target.channelName
        // The parcelables are read under the m-prefixed keys, so callers must route them under
        // those names. Each is assigned only when present.
        target.arguments?.getParcelable<TopicDetailResult>("mTopicDetail")?.let {
            target.mTopicDetail = it
        }
        target.arguments?.getParcelable<TopicDetailJsonResponse>("mTopicDetailJsonResponse")?.let {
            target.mTopicDetailJsonResponse = it
        }
    }
}
