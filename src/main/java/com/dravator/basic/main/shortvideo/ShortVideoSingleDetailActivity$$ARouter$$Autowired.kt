/*
 * Copies the launching intent's "contentId" string and "contentType" int extras into the matching
 * fields of a ShortVideoSingleDetailActivity. It also looks up a SerializationService, and it
 * throws IllegalStateException for any other target.
 */
package com.dravator.basic.main.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoSingleDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ShortVideoSingleDetailActivity? = if (target is ShortVideoSingleDetailActivity) target else null
        if (substitute == null) {
            throw IllegalStateException(
                "The target that needs to be injected must be ShortVideoSingleDetailActivity, please\n            check your code!"
            )
        }
        // When the intent or its extras are null the block is skipped; the second argument is
        // returned for a missing key, so the field keeps its current value.
        substitute.intent?.extras?.let {
            substitute.contentId = it.getString(
                "contentId",
                substitute.contentId
            )
        }
        substitute.intent?.extras?.let {
            substitute.contentType = it.getInt(
                "contentType",
                substitute.contentType
            )
        }
    }

}
