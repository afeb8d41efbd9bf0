/*
 * Copies videoUrl, videoImg and showSmall from a VideoSingleActivity's intent extras into its
 * autowired fields when ARouter injects it. A missing key, missing extras or a null intent keeps
 * each field's current value, and any other target type throws IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoSingleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: VideoSingleActivity = target as? VideoSingleActivity
                ?: throw IllegalStateException("The target that needs to be injected must be VideoSingleActivity, please check your\n            code!")
        substitute.run {
            this.videoUrl = intent?.extras?.getString("videoUrl", videoUrl) ?: videoUrl
        }
        substitute.run {
            this.videoImg = intent?.extras?.getString("videoImg", videoImg) ?: videoImg
        }
        substitute.run {
            // getBoolean returns the default for a missing or non-Boolean value, so showSmall
            // stays false unless a Boolean was passed.
            this.showSmall = intent?.extras?.getBoolean("showSmall", showSmall) ?: showSmall
        }
    }
}
