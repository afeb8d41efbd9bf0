/*
 * Copies the "userAccount" parcelable extra of the launching intent into
 * RewardCashListActivity.userAccount when inject is called with that activity. The target is cast
 * first. The intent and the extra are then each null-checked, so a missing intent or extra leaves
 * the field unchanged instead of failing.
 */
package com.dravator.basic.me.activity.account

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import router.RouterManager

class `RewardCashListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterManager.getInstance()
                .getService(SerializationService::class.java)
        val substitute = `object` as? RewardCashListActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be RewardCashListActivity, please check your\n            code!"
            )
        val intent = substitute.intent
        if (null != intent) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("userAccount")
            if (null != parcelableExtra) {
                // A parcelable of another class stored under this key throws ClassCastException
                // here.
                substitute.userAccount = parcelableExtra as AccountDetailResponse
            }
        }
    }
}
