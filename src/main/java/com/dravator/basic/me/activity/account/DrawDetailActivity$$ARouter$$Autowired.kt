/*
 * Copies the extras of the Intent that started a DrawDetailActivity into its fields: first
 * payConfig as a Parcelable, then drawType and drawTarget as ints. inject casts its target and
 * throws IllegalStateException for any other type. A field is written only when both the Intent
 * and the value exist. The int reads pass the field's current value as the default, so a missing
 * extra leaves the field unchanged.
 */
package com.dravator.basic.me.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.PaySetResponse
import router.RouterManager

class `DrawDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        val substitute = target as? DrawDetailActivity
                ?: throw IllegalStateException("The target that needs to be injected must be DrawDetailActivity, please check your\n            code!")
        val intent = substitute.getIntent()
        if (null != intent) {
            // When this extra is absent, the lateinit payConfig stays uninitialised, so the
            // activity must be started with it before initViews reads it.
            val parcelable = intent.getParcelableExtra<PaySetResponse>("payConfig")
            if (null != parcelable) {
                substitute.payConfig = parcelable
            }
        }
        val intent_drawType = substitute.getIntent()
        if (null != intent_drawType) {
            val extras = intent_drawType.getExtras()
            if (null != extras) {
                // With the extra missing, drawType keeps 0, which the activity treats as a coin
                // withdrawal.
                substitute.drawType = extras.getInt("drawType", substitute.drawType)
            }
        }
        val intent_drawTarget = substitute.getIntent()
        if (null != intent_drawTarget) {
            val extras = intent_drawTarget.getExtras()
            if (null != extras) {
                substitute.drawTarget = extras.getInt("drawTarget", substitute.drawTarget)
            }
        }
    }
}
