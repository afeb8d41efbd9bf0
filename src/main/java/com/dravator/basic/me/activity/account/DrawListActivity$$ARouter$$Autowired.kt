/*
 * Copies the extras of the Intent that started a DrawListActivity into its fields: drawType as an
 * int, then payConfig and userAccount as Parcelables. inject casts its target and throws
 * IllegalStateException for any other type. A value is written only when the Intent and the extra
 * exist. A missing drawType keeps the field's current value, and a missing Parcelable leaves
 * payConfig or userAccount null; the activity checks for that null before use.
 */
package com.dravator.basic.me.activity.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import com.dravator.basic.dao.model.response.user.PaySetResponse
import router.RouterManager

class `DrawListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        val substitute = target as? DrawListActivity
                ?: throw IllegalStateException("The target that needs to be injected must be DrawListActivity, please check your\n            code!")
        val intent_drawType = substitute.getIntent()
        if (null != intent_drawType) {
            val extras = intent_drawType.getExtras()
            if (null != extras) {
                // The default argument keeps 0, the coin list, when the extra is missing.
                substitute.drawType = extras.getInt("drawType", substitute.drawType)
            }
        }
        val intent_payConfig = substitute.getIntent()
        if (null != intent_payConfig) {
            val parcelable = intent_payConfig.getParcelableExtra<PaySetResponse>("payConfig")
            if (null != parcelable) {
                substitute.payConfig = parcelable
            }
        }
        val intent_userAccount = substitute.getIntent()
        if (null != intent_userAccount) {
            val parcelable = intent_userAccount.getParcelableExtra<AccountDetailResponse>("userAccount")
            if (null != parcelable) {
                substitute.userAccount = parcelable
            }
        }
    }
}
