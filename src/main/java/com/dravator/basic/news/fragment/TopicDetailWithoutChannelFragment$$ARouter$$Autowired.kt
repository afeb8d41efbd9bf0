/*
 * Copies navigation arguments from a TopicDetailWithoutChannelFragment's Bundle into its
 * @Autowired fields when ARouter calls inject. The two parcelables are assigned only when present,
 * so a missing key keeps the field's current value. The two strings use the field's current value
 * as the getString default, so they behave the same way.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class `TopicDetailWithoutChannelFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            if (target is TopicDetailWithoutChannelFragment) target else null
        // Any target that is not a TopicDetailWithoutChannelFragment, including null, is rejected
        // here before any argument is read.
        if (substitute == null) throw IllegalStateException("The target that needs to be injected must be TopicDetailWithoutChannelFragment, please\n            check your code!")
        val arguments = substitute.arguments
        if (arguments != null) {
            val parcelable: TopicDetailResult? = arguments.getParcelable<TopicDetailResult>("topicDetail")
            if (parcelable != null) {
                substitute.topicDetail = parcelable
            }
        }
        val arguments1 = substitute.arguments
        if (arguments1 != null) {
            val parcelable: TopicDetailJsonResponse? =
                arguments1.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
            if (parcelable != null) {
                substitute.topicDetailJson = parcelable
            }
        }
        val arguments2 = substitute.arguments
        if (arguments2 != null) {
            // When the fragment has no arguments Bundle, channelId and channelName keep whatever
            // values they already held.
            substitute.channelId = arguments2.getString(
                "channelId",
                substitute.channelId,
            )
        }
        val arguments3 = substitute.arguments
        if (arguments3 != null) {
            substitute.channelName = arguments3.getString(
                "channelName",
                substitute.channelName,
            )
        }
    }
}
