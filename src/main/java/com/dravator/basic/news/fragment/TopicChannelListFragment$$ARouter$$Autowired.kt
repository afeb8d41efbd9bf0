/*
 * Copies route arguments from a TopicChannelListFragment's argument bundle into its topicBean,
 * channelId and channelName fields. inject first looks up a SerializationService through
 * RouterManager, throws IllegalStateException for any other target type, then reads each key in
 * turn.
 */
package com.dravator.basic.news.fragment

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import router.RouterManager

class `TopicChannelListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = if (target is TopicChannelListFragment) target else null
        substitute ?: throw IllegalStateException("The target that needs to be injected must be TopicChannelListFragment, please check your\n            code!")
        val bundleParcelable = substitute.getArguments()?.getParcelable<Parcelable>("topicBean")
        // topicBean is left unchanged when the key is absent; a parcelable of another type fails
        // the cast.
        if (null != bundleParcelable) {
            substitute.topicBean = bundleParcelable as NewsTopicBean
        }
        // The field's current value is both the bundle default and the elvis fallback, so missing
        // arguments or a missing bundle keep whatever value was already set.
        substitute.channelId = substitute.getArguments()
            ?.getString("channelId", substitute.channelId)
            ?:substitute.channelId
        substitute.channelName = substitute.getArguments()
            ?.getString("channelName", substitute.channelName)
            ?:substitute.channelName
    }
}
