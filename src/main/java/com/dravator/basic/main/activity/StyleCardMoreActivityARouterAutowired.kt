/*
 * Copies router arguments into a StyleCardMoreActivity. inject looks up the serialization service,
 * rejects any other target with IllegalStateException, and reads the styleCardBean parcelable
 * extra from the activity's intent.
 */
package com.dravator.basic.main.activity

import android.content.Intent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `StyleCardMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? StyleCardMoreActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be StyleCardMoreActivity, please check your\n" +
                        "            code!"
            )
        val intent = substitute!!.intent
        if (intent != null) {
            val styleCardBean = intent.getParcelableExtra<StyleCardBean>("styleCardBean")
            // The field is assigned only when the extra is present, so a missing extra leaves the
            // lateinit property unset.
            if (styleCardBean != null) {
                substitute!!.styleCardBean = styleCardBean
            }
        }
    }
}
