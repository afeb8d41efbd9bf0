/*
 * Copies the audioUrl, coverImg and audioName extras from an AudioPlayActivity's intent into its
 * fields, and fails with IllegalStateException for any other target.
 */
package com.dravator.rmcb.work.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `AudioPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? AudioPlayActivity
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be AudioPlayActivity, please check your\n            code!")
        }
        // getString falls back to the field's current value, so a missing key or null extras
        // leaves the field unchanged.
        substitute.intent?.extras?.let { substitute.audioUrl = it.getString("audioUrl", substitute.audioUrl) }
        substitute.intent?.extras?.let { substitute.coverImg = it.getString("coverImg", substitute.coverImg) }
        substitute.intent?.extras?.let { substitute.audioName = it.getString("audioName", substitute.audioName) }
    }
}
