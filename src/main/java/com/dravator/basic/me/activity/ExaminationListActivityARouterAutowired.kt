/*
 * Sets ExaminationListActivity.examType from the intent's "type" extra, and throws
 * IllegalStateException if it is given any other object.
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//aoutogen

class `ExaminationListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            obj as? ExaminationListActivity ?: throw IllegalStateException("The target that needs to be injected must be ExaminationListActivity, please check your\n            code!")
        // With no intent or no extras nothing changes; a missing key keeps the current examType.
        substitute.intent?.extras?.apply {
            substitute.examType = getInt("type", substitute.examType)
        }
    }
}
