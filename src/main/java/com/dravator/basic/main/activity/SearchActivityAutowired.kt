/*
 * Copies SearchActivity's routed arguments from the launching intent's extras into its @Autowired
 * fields. It runs when initViews calls RouterManager.inject. Each extra is read under the same
 * name as its @Autowired annotation. Every read uses the field's current value as the default, so
 * an absent extra leaves the field as it was. Passing anything other than a SearchActivity throws
 * IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterManager
import androidx.annotation.Nullable

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable target: Any?) {
        serializationService = RouterManager.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute =
            target as? SearchActivity
                ?: throw IllegalStateException(
                    "The target that needs to be injected must be SearchActivity, " +
                            "please check your code!"
                )
        val intent = substitute.intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Absent extras keep the field initializers' values, which are null, 0 for "type"
                // and false for "is_home_news".
                substitute.toolType = extras.getString("toolType", substitute.toolType)
            }
        }
        val intent2 = substitute.intent
        if (intent2 != null) {
            val extras2 = intent2.extras
            if (extras2 != null) {
                substitute.channelId = extras2.getString("channelId", substitute.channelId)
            }
        }
        if (substitute.intent != null && substitute.intent.extras != null) {
            substitute.searchType = substitute.intent.extras!!.getInt("type", substitute.searchType)
        }
        val intent3 = substitute.intent
        if (intent3 != null) {
            val extras3 = intent3.extras
            if (extras3 != null) {
                substitute.isHomeNews =
                    extras3.getBoolean("is_home_news", substitute.isHomeNews)
            }
        }
        val intent4 = substitute.intent
        if (intent4 != null) {
            val extras4 = intent4.extras
            if (extras4 != null) {
                substitute.searchKey = extras4.getString("search_key", substitute.searchKey)
            }
        }
    }
}
