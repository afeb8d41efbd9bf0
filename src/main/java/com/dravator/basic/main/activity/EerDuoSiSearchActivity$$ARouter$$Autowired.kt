/*
 * Copies values from the target activity's launch intent extras into its matching fields, so the
 * search screen can read its launch parameters as plain properties. inject first looks up the
 * serialization service and casts the target. It then reads five keys one at a time, each falling
 * back to the field's current value when the key is absent.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterManager

class `EerDuoSiSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        this.serializationService = RouterManager.getInstance().getService(SerializationService::class.java)
        // Any other target, including null, ends in IllegalStateException rather than being
        // skipped.
        val substitute = `object` as? EerDuoSiSearchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be EerDuoSiSearchActivity, please check your\n            code!")
        val extras = substitute.intent?.extras
        if (extras != null) {
            substitute.toolType = extras.getString("toolType", substitute.toolType)
        }
        val extras2 = substitute.intent?.extras
        if (extras2 != null) {
            substitute.channelId = extras2.getString("channelId", substitute.channelId)
        }
        val extras3 = substitute.intent?.extras
        if (extras3 != null) {
            // The key here is "type" while the field is contentType. When the key is missing,
            // getInt returns the field's own value, so the default 0 is kept.
            substitute.contentType = extras3.getInt("type", substitute.contentType)
        }
        val extras4 = substitute.intent?.extras
        if (extras4 != null) {
            substitute.isHomeNews = extras4.getBoolean("is_home_news", substitute.isHomeNews)
        }
        val extras5 = substitute.intent?.extras
        if (extras5 != null) {
            substitute.searchKey = extras5.getString("search_key", substitute.searchKey)
        }
    }
}
