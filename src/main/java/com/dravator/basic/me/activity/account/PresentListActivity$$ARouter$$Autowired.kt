/*
 * Copies the "detailBean" parcelable extra of the launching intent into
 * PresentListActivity.detailBean when inject is called with that activity. The target is cast
 * first. The intent and the extra are then each checked for null, so a missing intent or extra
 * leaves the field as it was instead of failing.
 */
package com.dravator.basic.me.activity.account

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.user.CoinRewardBean
import router.RouterManager

class `PresentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterManager.getInstance()
                .getService(SerializationService::class.java)
        // Any other target type throws here instead of being skipped.
        val substitute = `object` as? PresentListActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be PresentListActivity, please check your\n            code!"
            )
        val intent = substitute.intent
        if (null != intent) {
            val parcelableExtra = intent.getParcelableExtra<Parcelable>("detailBean")
            if (null != parcelableExtra) {
                substitute.detailBean = parcelableExtra as CoinRewardBean
            }
        }
    }
}
