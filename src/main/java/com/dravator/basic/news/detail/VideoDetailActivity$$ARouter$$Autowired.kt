/*
 * Fills the routed fields of a VideoDetailActivity from its launching Intent. inject first fetches
 * a SerializationService from ARouter. It then casts the target, throwing IllegalStateException
 * for any other type, and copies the "contentId" and "contentType" extras.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as? VideoDetailActivity
                ?: throw IllegalStateException(
            """
            The target that needs to be injected must be VideoDetailActivity, please check your
                        code!
            """.trimIndent()
        )
        // Each field is read only when the Intent has extras. A missing key keeps the value the
        // field already had, so contentType stays 0 and contentId stays null on a bare launch.
        substitute.intent?.extras?.let {
            substitute.contentId = it.getString(
                "contentId",
                substitute.contentId
            )
        }
        substitute.intent?.extras?.let {
            substitute.contentType = it.getInt(
                "contentType", substitute.contentType
            )
        }
    }
}
