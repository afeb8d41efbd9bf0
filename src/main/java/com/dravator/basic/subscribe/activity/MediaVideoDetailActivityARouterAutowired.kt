/*
 * Copies route extras into a MediaVideoDetailActivity when ARouter's inject call in initViews
 * reaches it. Any other target type throws IllegalStateException. The parcelable "live_media_bean"
 * replaces mediaBean only when present, and "cId" is read from the extras with the current cId as
 * its default.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.subscribe.MediaBean

import com.alibaba.android.arouter.launcher.ARouter

class `MediaVideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = `object` as? MediaVideoDetailActivity
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be MediaVideoDetailActivity, please check your\n            code!")
        }
        val intent = substitute.intent
        if (intent != null) {
            val mediaBean: MediaBean? = intent.getParcelableExtra("live_media_bean")
            // A missing extra leaves the existing bean untouched, so onNewIntent without this
            // extra keeps the previous content.
            if (mediaBean != null) {
                substitute.mediaBean = mediaBean
            }
        }
        val extras = substitute.intent?.extras
        if (extras != null) {
            substitute.cId = extras.getString("cId",
                    substitute.cId)
        }
    }
}
