/*
 * Copies launch extras from a TopicDetailActivity's intent into its autowired fields when
 * ARouter.getInstance().inject is called on that activity. Each field is read under a key equal to
 * its own name, with the field's current value as the default. A target of any other type throws
 * IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Bundle.getString returns the given default both for a missing key and for a stored null,
        // so the elvis fallback only matters when the intent or its extras are null.
        val substitute: TopicDetailActivity = target as? TopicDetailActivity
                ?: throw IllegalStateException("The target that needs to be injected must be TopicDetailActivity, please check your\n            code!")
        substitute.run {
            this.contentId = intent?.extras?.getString("contentId", contentId) ?: contentId
        }
        substitute.run {
            this.topicContentId = intent?.extras?.getString("topicContentId", topicContentId)
                    ?: topicContentId
        }
        substitute.run {
            this.detailJsonPath = intent?.extras?.getString("detailJsonPath", detailJsonPath)
                    ?: detailJsonPath
        }
        substitute.run {
            // getInt also returns the default for a value of another type, so isChild keeps -1
            // unless an Int was passed.
            this.isChild = intent?.extras?.getInt("isChild", isChild) ?: isChild
        }
        substitute.run {
            this.title = intent?.extras?.getString("title", title) ?: title
        }
        substitute.run {
            this.longTitle = intent?.extras?.getString("longTitle", longTitle) ?: longTitle
        }
        substitute.run {
            this.url = intent?.extras?.getString("url", url) ?: url
        }
        substitute.run {
            this.channelId = intent?.extras?.getString("channelId", channelId) ?: channelId
        }
        substitute.run {
            this.channelName = intent?.extras?.getString("channelName", channelName) ?: channelName
        }
    }
}
