/*
 * Fills ConsumptionDetailActivity.detailBean from the launching intent when RouterManager
 * injection runs. It fetches the SerializationService, reads the "detailBean" extra as a string,
 * and parses it into a Parcelable using the type carried by
 * ConsumptionDetailActivityParcelableType.
 */
package com.dravator.basic.me.activity.account

import android.os.Parcelable
import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

// ARouter loads this class by its name, so the name must stay as it is.
class `ConsumptionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        // Any target other than ConsumptionDetailActivity throws, so this injector serves that one
        // class.
        val substitute = (target as? ConsumptionDetailActivity) ?: throw IllegalStateException(
            "The target that needs to be injected must be ConsumptionDetailActivity, please check\n            your code!"
        )
        if (serializationService != null) {
            if (null != substitute.getIntent()) {
                if (null != substitute.getIntent().getExtras()) {
                    val arg = substitute.getIntent().getExtras()!!
                    substitute.detailBean = serializationService!!.parseObject<Parcelable>(
                        arg.getString("detailBean"),
                        ConsumptionDetailActivityParcelableType().getType()
                    )
                    // Returning here skips the error log. The log is reached only when there is no
                    // service or no extras, and detailBean then keeps its earlier value.
                    return
                }
            }
        }
        Log.e(
            "ARouter::", "You want automatic inject the field 'parcelable' in class\n" +
                    "          'ConsumptionDetailActivity', then you should implement 'SerializationService' to support\n" +
                    "          object auto inject!"
        )
    }
}
