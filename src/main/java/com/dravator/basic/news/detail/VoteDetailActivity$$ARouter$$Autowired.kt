/*
 * Copies three extras from a VoteDetailActivity's launch intent into its fields: contentId and
 * webUrl as strings, contentType as an int. Each read passes the field's current value as the
 * default, so a missing key, missing extras or a null intent leaves that field unchanged.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        // Any other target type, null included, fails at once with IllegalStateException before
        // any field is touched.
        val substitute: VoteDetailActivity = target as? VoteDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be VoteDetailActivity, please check your\n            code!")
        val intent = substitute.intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // getString with a default returns the field's old value when the key is absent,
                // so an earlier value survives a re-injection.
                substitute.contentId = bundle.getString("contentId", substitute.contentId)
            }
        }
        val typeIntent = substitute.intent
        if (typeIntent != null) {
            val bundle = typeIntent.extras
            if (bundle != null) {
                substitute.contentType = bundle.getInt("contentType", substitute.contentType)
            }
        }
        val urlIntent = substitute.intent
        if (urlIntent != null) {
            val bundle = urlIntent.extras
            if (bundle != null) {
                substitute.webUrl = bundle.getString("webUrl", substitute.webUrl)
            }
        }
    }
}
