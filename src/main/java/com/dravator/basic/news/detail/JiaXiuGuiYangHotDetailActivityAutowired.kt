/*
 * Copies intent extras into a JiaXiuGuiYangHotDetailActivity through ARouter's ISyringe interface.
 * It sets styleCardBean2 from the "styleCardBean" parcelable and shareChannel from the
 * "isShareChannel" boolean. Each field is overwritten only when its source is present, so the
 * activity's defaults otherwise stay.
 */
package com.dravator.basic.news.detail

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.news.StyleCardBean
import router.RouterManager
import androidx.annotation.Nullable

class `JiaXiuGuiYangHotDetailActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute: JiaXiuGuiYangHotDetailActivity? =
            if (target is JiaXiuGuiYangHotDetailActivity) target else null
        // Any target that is not this activity, including null, raises IllegalStateException.
        if (substitute == null) {
            throw IllegalStateException(
                "The target that needs to be injected must be "
                        + "JiaXiuGuiYangHotDetailActivity, please"
                        + "\n            check your code!"
            )
        }
        var bundle1 = substitute.intent
        if (bundle1 != null) {
            // A missing or null parcelable leaves styleCardBean2 unchanged.
            val s = bundle1.getParcelableExtra<Parcelable>("styleCardBean") as StyleCardBean?
            if (s != null) {
                substitute.styleCardBean2 = s
            }
        }

        bundle1 = substitute.intent
        if (bundle1 != null) {
            val b = bundle1.extras
            if (b != null) {
                // The current field value serves as the default, so an absent key keeps it.
                substitute.shareChannel = b.getBoolean("isShareChannel", substitute.shareChannel)
            }
        }
    }
}
