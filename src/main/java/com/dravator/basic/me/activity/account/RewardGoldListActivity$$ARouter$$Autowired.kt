/*
 * Copies the "userAccount" parcelable extra of the launching intent into
 * RewardGoldListActivity.userAccount when inject is called with that activity. The target is cast
 * first. The intent and the extra are then each null-checked, and the field is assigned only when
 * both are present; otherwise it keeps its current value.
 */
package com.dravator.basic.me.activity.account

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import router.RouterManager

class `RewardGoldListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterManager.getInstance()
                .getService(SerializationService::class.java)
        // A target of any other type throws instead of being ignored.
        val substitute = `object` as? RewardGoldListActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be RewardGoldListActivity, please check your\n            code!"
            )
        val intent = substitute.intent
        if (null != intent) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("userAccount")
            if (null != parcelableExtra) {
                substitute.userAccount = parcelableExtra as AccountDetailResponse
            }
        }
    }
}
