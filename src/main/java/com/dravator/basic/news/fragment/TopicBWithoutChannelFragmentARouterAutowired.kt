/*
 * Copies router arguments from the fragment's Bundle into its four @Autowired fields. The two
 * Parcelable objects are assigned only when present, and each string keeps the field's current
 * value when its key is missing. A target that is not TopicBWithoutChannelFragment throws
 * IllegalStateException, and null arguments leave every field unchanged.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

class TopicBWithoutChannelFragmentARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast is checked before any Bundle is read, so a wrong target changes nothing.
        val substitute = target as? TopicBWithoutChannelFragment
            ?: throw IllegalStateException(
                "The target that needs to be injected must be TopicBWithoutChannelFragment, please check\n            your code!"
            )
        val bundle = substitute.arguments
        if (bundle != null) {
            val topicDetail = (bundle.getParcelable("topicDetail") as TopicDetailResult?)
            if (topicDetail != null) {
                substitute.topicDetail = topicDetail
            }
        }
        val bundle2 = substitute.arguments
        if (bundle2 != null) {
            val topicDetailJsonResponse = (bundle2.getParcelable("topicDetailJsonResponse") as TopicDetailJsonResponse?)
            if (topicDetailJsonResponse != null) {
                substitute.topicDetailJsonResponse = topicDetailJsonResponse
            }
        }
        val bundle3 = substitute.arguments
        if (bundle3 != null) {
            substitute.channelId = bundle3.getString("channelId", substitute.channelId)
        }
        val bundle4 = substitute.arguments
        if (bundle4 != null) {
            substitute.channelName = bundle4.getString("channelName", substitute.channelName)
        }
    }
}
