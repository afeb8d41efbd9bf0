/*
 * Copies the searchKey string from a VideoListFragment's arguments bundle into its searchKey
 * field.
 */
package com.dravator.basic.news.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? com.dravator.basic.news.video.VideoListFragment ?:
            throw IllegalStateException("The target that needs to be injected must be VideoListFragment, please check your\n            code!")
        // Missing arguments leave searchKey unchanged. A missing key falls back to the field's
        // current value, which starts as null.
        substitute.arguments?.let {
            substitute.searchKey = it.getString("searchKey", substitute.searchKey) 
        }
    }
}
