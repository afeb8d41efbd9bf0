/*
 * Copies the parcelable stored under "ADDetailResponse" from an AdDetailActivity's intent into its
 * adDetail field; ARouter's inject call on the activity reaches this class through the ISyringe
 * interface.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.alibaba.android.arouter.launcher.ARouter

class `AdDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? com.dravator.basic.news.live.AdDetailActivity ?:
            throw IllegalStateException("The target that needs to be injected must be AdDetailActivity, please check your\n            code!")
        // When the intent or the extra is missing, adDetail is left untouched, so the lateinit
        // field stays uninitialized.
        substitute.intent?.getParcelableExtra<ADDetailResponse>("ADDetailResponse")?.let {
            substitute.adDetail = it
        }
    }
}
