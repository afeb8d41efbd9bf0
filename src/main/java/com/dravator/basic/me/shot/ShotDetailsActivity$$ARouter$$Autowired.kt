/*
 * Reads the "SHOT_ID" string from the launching Intent's extras into ShotDetailsActivity.shotId
 * during ARouter injection. With no Intent or no extras nothing changes, and a missing key keeps
 * the current shotId as the default. Any other target raises IllegalStateException.
 */
package com.dravator.basic.me.shot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShotDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as? ShotDetailsActivity
                ?: throw IllegalStateException("The target that needs to be injected must be ShotDetailsActivity, please check your\n" + "            code!")
        val intent = substitute.intent
        intent?.run {
            val bundle = intent.extras
            bundle?.run {
                substitute.shotId = getString("SHOT_ID", substitute.shotId)
            }
        }
    }
}
