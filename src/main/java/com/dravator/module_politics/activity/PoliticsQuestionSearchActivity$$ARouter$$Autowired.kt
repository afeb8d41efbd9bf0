/*
 * Fills PoliticsQuestionSearchActivity.contentType from the launching Intent's "type" extra, and
 * keeps the field's current value when that extra is absent. inject first looks up a
 * SerializationService through RouterManager, then throws an IllegalStateException for any target
 * that is not that activity.
 */
package com.dravator.module_politics.activity

import android.content.Intent
import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterManager

class `PoliticsQuestionSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as? PoliticsQuestionSearchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be PoliticsQuestionSearchActivity, please\n            check your code!")
        val intent: Intent? = substitute.intent
        // With no Intent or no extras, contentType keeps the value it already has.
        if (intent != null) {
            val bundle: BaseBundle? = intent.extras
            if (bundle != null) {
                substitute.contentType = bundle.getInt("type", substitute.contentType)
            }
        }
    }

}
