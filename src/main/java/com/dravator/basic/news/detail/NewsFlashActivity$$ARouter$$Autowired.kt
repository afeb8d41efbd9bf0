/*
 * Fills NewsFlashActivity's routed fields from the intent that launched it: inject fetches a
 * SerializationService, casts the target and copies the contentId, styleCardBean and channelCode
 * extras. An absent extra keeps the field's current value, and a target of any other type throws
 * IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.news.StyleCardBean
import router.RouterManager

class `NewsFlashActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null
  override fun inject(`target`: Any?) {
    serializationService= RouterManager.getInstance().navigation(SerializationService::class.java)
    val substitute = target as? NewsFlashActivity
        ?: throw IllegalStateException("The target that needs to be injected must be NewsFlashActivity, please check your\n            code!")
    substitute.contentId= substitute.getIntent()?.getExtras()?.getString("contentId", substitute.contentId) ?: substitute.contentId
    // Read as a Parcelable extra; a null result leaves the existing bean in place.
    substitute.styleCardBean= substitute.getIntent()?.getParcelableExtra<StyleCardBean>("styleCardBean") ?: substitute.styleCardBean
    substitute.channelCode= substitute.getIntent()?.getExtras()?.getString("channelCode", substitute.channelCode) ?: substitute.channelCode
  }
}
