/*
 * Copies the "type" integer extra from a PoliticsCommonQuestionsActivity's launching intent into
 * its type field. When the extra is absent, type keeps its current value, which defaults to 1.
 */
package com.dravator.module_politics.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PoliticsCommonQuestionsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? PoliticsCommonQuestionsActivity
        // let returns Unit for any matching target, so only a null or wrong-typed target reaches
        // the IllegalStateException.
        substitute?.let {
            val extras = it.intent?.extras
            if (extras != null) {
                it.type = extras.getInt("type", it.type)
            }
        } ?: throw IllegalStateException("The target that needs to be injected must be PoliticsCommonQuestionsActivity, please\n" + "            check your code!")
    }
}
