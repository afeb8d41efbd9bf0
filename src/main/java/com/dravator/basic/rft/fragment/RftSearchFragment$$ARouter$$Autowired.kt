/*
 * Copies launch arguments into a RftSearchFragment when ARouter injection runs: the string under
 * "searchKey" goes to keyword and the int under "type" goes to searchType. Each field keeps its
 * current value when the arguments bundle is null or lacks the key. Any target that is not a
 * RftSearchFragment raises IllegalStateException.
 */
package com.dravator.basic.rft.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import androidx.annotation.Nullable

class `RftSearchFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RftSearchFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RftSearchFragment, please check your\n            code!")
        } else {
            var bundle = substitute.arguments
            if (null != bundle) {
                substitute.keyword = bundle.getString("searchKey", substitute.keyword)
            }
            bundle = substitute.arguments
            if (null != bundle) {
                substitute.searchType = bundle.getInt("type", substitute.searchType)
            }
        }
    }
}
