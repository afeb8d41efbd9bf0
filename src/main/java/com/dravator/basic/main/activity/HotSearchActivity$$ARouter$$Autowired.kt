/*
 * Copies launch extras into the fields of HotSearchActivity when ARouter injects that activity,
 * which its initViews does first. Each field keeps its current value when its key is missing or
 * the intent has no extras, so the field initializers act as defaults. The extra named "type"
 * fills searchType. Any other target raises IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `HotSearchActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService::class.java)
    val t = target as? HotSearchActivity
    t ?: throw IllegalStateException(
        """The target that needs to be injected must be HotSearchActivity, please check your
            code!""")
    t.intent?.extras?.let { t.toolType = it.getString("toolType", t.toolType) }
    t.intent?.extras?.let { t.channelId = it.getString("channelId", t.channelId) }
    t.intent?.extras?.let { t.searchType = it.getInt("type", t.searchType) }
    t.intent?.extras?.let { t.isHomeNews = it.getBoolean("is_home_news", t.isHomeNews) }
    t.intent?.extras?.let { t.searchKey = it.getString("search_key", t.searchKey) }
  }
}
