/*
 * Copies routing extras into a MediaDetailActivity. inject first looks up a SerializationService
 * through ARouter and checks the target's type. It then reads the activity's intent extras into
 * its mediaId and sourceType fields.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(
			SerializationService::class.java
		)
		val substitute = target as? MediaDetailActivity
		// Any other target, including null, is rejected with IllegalStateException.
		if (substitute == null) {
		    throw IllegalStateException(
						"The target that needs to be injected must be MediaDetailActivity, please check your\n            code!"
					)
		}
		val intent = substitute.intent
		if (intent != null) {
		    val extras = intent.extras
		    if (extras != null) {
		        // When a key is missing, the field's current value is the default, so the field
		        // stays as it was.
		        substitute.mediaId = extras.getString("mediaId", substitute.mediaId)
		    }
		}
		val intent2 = substitute.intent
		if (intent2 != null) {
		    val extras2 = intent2.extras
		    if (extras2 != null) {
		        substitute.sourceType = extras2.getInt(
		            "sourceType",
		            substitute.sourceType
		        )
		    }
		}
	}
}
