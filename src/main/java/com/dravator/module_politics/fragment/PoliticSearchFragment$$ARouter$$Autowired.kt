/*
 * When ARouter injects a PoliticSearchFragment, copies its arguments into its fields: keyword from
 * "searchKey" and sourceType from "type".
 */
package com.dravator.module_politics.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PoliticSearchFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target is rejected with an exception rather than ignored.
        val substitute = target as? PoliticSearchFragment ?:
            throw IllegalStateException("The target that needs to be injected must be PoliticSearchFragment, please check your code!")
        substitute.arguments?.let {
            // Each field's current value serves as the default, so a missing key leaves it
            // unchanged; without arguments nothing is touched.
            substitute.keyword = it.getString("searchKey", substitute.keyword)
            substitute.sourceType = it.getInt("type", substitute.sourceType)
        }
    }
}
