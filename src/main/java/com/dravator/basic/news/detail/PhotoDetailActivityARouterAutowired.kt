/*
 * Fills PhotoDetailActivity's @Autowired fields from its launch intent extras and is run by
 * RouterManager.inject in initViews. A field keeps its current value when the intent, its extras
 * or the key is missing. Passing any other target type throws IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager

class `PhotoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as? PhotoDetailActivity
                ?: throw IllegalStateException("The target that needs to be injected must be PhotoDetailActivity, please check your\n            code!")
        // Keys match the annotations: mArticleId uses the field name, while the others use the
        // given name, so photoType is read from "mPhotoType".
        substitute.mArticleId = substitute.intent?.extras?.getString(
                "mArticleId", substitute.mArticleId
        ) ?: substitute.mArticleId
        substitute.photoType = substitute.intent?.extras?.getInt("mPhotoType", substitute.photoType)
                ?: substitute.photoType
        substitute.picString = substitute.intent?.extras?.getString(
                "picString", substitute.picString
        ) ?: substitute.picString
        substitute.bottomNumShow = substitute.intent?.extras?.getBoolean(
                "isBottomNumShow", substitute.bottomNumShow
        ) ?: substitute.bottomNumShow
        substitute.photoIndex = substitute.intent?.extras?.getInt("photo_index", substitute.photoIndex)
                ?: substitute.photoIndex
    }
}
