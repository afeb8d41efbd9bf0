/*
 * Copies a TopicBChannelFragment's arguments into its four injectable fields: two Parcelable topic
 * objects and two strings, each read by a key equal to the field name. It implements ARouter's
 * ISyringe, so the fragment's `ARouter.getInstance().inject(this)` call lands in `inject`. A key
 * that is missing or holds null never overwrites a value the field already has.
 */
package com.dravator.basic.news.fragment

import android.os.BaseBundle
import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

public class `TopicBChannelFragment$$ARouter$$Autowired`: ISyringe  {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target that is not a TopicBChannelFragment fails at once with IllegalStateException
        // instead of injecting nothing.
        val substitute = target as? TopicBChannelFragment
            ?: throw IllegalStateException("The target that needs to be injected must be TopicBChannelFragment, please check your\n            code!")
        val extras: Bundle?
        extras = substitute.getArguments()
        if (null != extras) {
            val topicDetail = extras.getParcelable<TopicDetailResult>("topicDetail")
            // The null check keeps an existing value when the argument is absent.
            if (null != topicDetail) {
                substitute.topicDetail = topicDetail
            }
        }
        val extras2: Bundle?
        extras2 = substitute.getArguments()
        if (null != extras2) {
            val topicDetailJsonResponse = extras2.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse")
            if (null != topicDetailJsonResponse) {
                substitute.topicDetailJsonResponse = topicDetailJsonResponse
            }
        }
        val extras3: BaseBundle? = substitute.getArguments()
        if (null != extras3) {
            // The current field value is the default, so a missing key or a null string leaves
            // `channelId` unchanged.
            substitute.channelId = extras3.getString("channelId", substitute.channelId)
        }
        val extras4: BaseBundle? = substitute.getArguments()
        if (null != extras4) {
            substitute.channelName = extras4.getString("channelName", substitute.channelName)
        }
    }
}
