/*
 * Fills a PaiPreviewActivity's videoPath and coverPath from the string extras of the same names. A
 * missing intent, bundle or key leaves the field's current value in place. Any other target type
 * raises IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `PaiPreviewActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService?=null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val targetParameter = target as? PaiPreviewActivity?:
            throw IllegalStateException("The target that needs to be injected must be PaiPreviewActivity, please check your\n" +
                    "            code!")
        targetParameter.run {
            videoPath = targetParameter.intent?.extras?.getString("videoPath",targetParameter.videoPath)?:targetParameter.videoPath
            coverPath = targetParameter.intent?.extras?.getString("coverPath",targetParameter.coverPath)?:targetParameter.coverPath
        }
    }

}
