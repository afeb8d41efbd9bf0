/*
 * Copies the "contentId" string extra from a PoliticDetailActivity's launching intent into its
 * contentId field. A missing extra or missing extras bundle leaves the field unchanged.
 */
package com.dravator.module_politics.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PoliticDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? PoliticDetailActivity
        // Only a null or non-PoliticDetailActivity target makes the safe cast yield null and
        // reaches the throw, because let otherwise returns Unit.
        substitute?.let {
            val extras = it.intent?.extras
            if (extras != null) {
                it.contentId = extras.getString("contentId", it.contentId)
            }
        } ?: throw IllegalStateException("The target that needs to be injected must be PoliticDetailActivity, please check your\n" +
                "            code!"
        )
    }
}
