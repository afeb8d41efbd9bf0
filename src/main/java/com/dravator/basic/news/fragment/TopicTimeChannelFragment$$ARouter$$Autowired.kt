/*
 * Copies ARouter arguments into a TopicTimeChannelFragment. inject first checks the target's type,
 * then reads four keys from its arguments bundle, and it leaves a field unchanged when its key is
 * missing or the bundle is null.
 */
package com.dravator.basic.news.fragment

import android.os.Parcelable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult

import router.RouterManager

/**
 * 将路由参数注入 TopicTimeChannelFragment 的字段
 */
class `TopicTimeChannelFragment$$ARouter$$Autowired` : ISyringe {
    //用于序列化的接口
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        // Any other object, including null, makes inject throw IllegalStateException before any
        // field is set.
        val target: TopicTimeChannelFragment = `object` as? TopicTimeChannelFragment? ?: throw IllegalStateException(
                """
                The target that needs to be injected must be TopicTimeChannelFragment, please check your
                            code!
                """.trimIndent()
            )
        var tmp:Parcelable? = null
        // tmp keeps the parcelable that was read, so each key is read once. A parcelable of
        // another class fails the cast with ClassCastException.
        target.topicDetail = if (target.arguments?.getParcelable<Parcelable>("topicDetail")
                .also { tmp = it } != null) tmp as TopicDetailResult? else target.topicDetail
        target.topicDetailJsonResponse = if (target.arguments?.getParcelable<Parcelable>("topicDetailJsonResponse")
                .also { tmp = it } != null) tmp as TopicDetailJsonResponse? else target.topicDetailJsonResponse
        // The field's current value is the default, so a missing key leaves it unchanged, and the
        // elvis operator covers null arguments.
        target.channelId = target.arguments?.getString("channelId", target.channelId) ?: target.channelId
        target.channelName = target.arguments?.getString("channelName", target.channelName) ?: target.channelName
    }
}
