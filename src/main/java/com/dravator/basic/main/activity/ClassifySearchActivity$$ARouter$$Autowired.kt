/*
 * Copies two string extras from the launching intent, "toolType" and "search_key", into the
 * matching fields of a ClassifySearchActivity. The target must be that activity or an
 * IllegalStateException is thrown. Bundle.getString with the field's current value as the default
 * means a missing extra leaves the field unchanged.
 */
package com.dravator.basic.main.activity

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `ClassifySearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // Fetches the serialization service on every inject call, before the target type is
        // checked.
        serializationService = RouterManager.getInstance().getService(
            SerializationService::class.java
        )
        val castTarget: ClassifySearchActivity?
        castTarget = if (target is ClassifySearchActivity) {
            target
        } else {
            throw IllegalStateException(
                """The target that needs to be injected must be ClassifySearchActivity, please check your
            code!"""
            )
        }
        // Each extra reads the intent and its extras separately. An absent intent or bundle leaves
        // both fields as they were.
        if (castTarget!!.intent != null) {
            val extras: BaseBundle? = castTarget.intent.getExtras()
            if (extras != null) {
                castTarget.toolType = extras.getString("toolType", castTarget.toolType)
            }
        }
        if (castTarget.intent != null) {
            val extras: BaseBundle? = castTarget.intent.getExtras()
            if (extras != null) {
                castTarget.searchKey = extras.getString("search_key", castTarget.searchKey)
            }
        }
    }
}
