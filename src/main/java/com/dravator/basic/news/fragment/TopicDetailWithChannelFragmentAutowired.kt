/*
 * Injects the arguments Bundle of TopicDetailWithChannelFragment into its @Autowired fields, as
 * ARouter's ISyringe hook.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import router.RouterManager

class `TopicDetailWithChannelFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Throws IllegalStateException unless the target is this fragment. The two parcelables are
     * assigned only when present, so existing values survive. The strings fall back to the fields'
     * current values.
     */
    override fun inject(target: Any?) {
        serializationService =
            RouterManager.getInstance().getService(SerializationService::class.java)
        val substitute =
            if (target is TopicDetailWithChannelFragment) target else null
        if (substitute == null) {
            throw IllegalStateException(
                "The target that needs to be injected must be TopicDetailWithChannelFragment, please\n" +
                        "            check your code!"
            )
        }
        val topicDetail =  (substitute.arguments?.getParcelable<TopicDetailResult>("topicDetail"))
        if(topicDetail!=null)
            substitute.topicDetail = topicDetail
        // The Bundle key is "topicDetailJsonResponse", which differs from the field name
        // topicDetailJson.
        val topicDetailJson =  (substitute.arguments?.getParcelable<TopicDetailJsonResponse>("topicDetailJsonResponse"))
        if(topicDetailJson!=null)
            substitute.topicDetailJson = topicDetailJson
        substitute.arguments?.let {
            substitute.channelId = it.getString( "channelId" ,
                substitute.channelId)
        }
        substitute.arguments?.let {
            substitute.channelName = it.getString( "channelName" ,
                substitute.channelName)
        }
    }
}
