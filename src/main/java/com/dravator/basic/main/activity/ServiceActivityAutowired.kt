/*
 * Fills ServiceActivity.newsItem from the Parcelable extra "newsItemBean" on the launching intent
 * when ServiceActivity.initViews calls RouterManager.inject. Passing anything other than a
 * ServiceActivity throws IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.news.NewsItemBean
import router.RouterManager
import androidx.annotation.Nullable

class `ServiceActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = RouterManager.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute =
            target as? ServiceActivity
                ?: throw IllegalStateException(
                    "The target that needs to be injected must be ServiceActivity, " +
                            "please check your code!"
                )
        val intent = substitute.intent
        if (intent != null) {
            val parcelableExtra = intent.getParcelableExtra<NewsItemBean>("newsItemBean")
            // A missing extra leaves newsItem as it was, and initViews then falls back to the
            // default title.
            if (null != parcelableExtra) {
                substitute.newsItem = parcelableExtra
            }
        }
    }
}
