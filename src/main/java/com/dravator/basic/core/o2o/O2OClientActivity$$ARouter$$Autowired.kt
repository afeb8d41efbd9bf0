/*
 * Copies launch extras from the activity's intent into O2OClientActivity's @Autowired fields. A
 * field keeps its current value when its extra is absent. ARouter.inject in
 * O2OClientActivity.onCreate triggers this before super.onCreate runs.
 */
package com.dravator.basic.core.o2o

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.module_uar.bean.param.PageInfoBean

class `O2OClientActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)
        // Any other target type fails immediately with IllegalStateException.
        val substitute = target as? O2OClientActivity
            ?: throw IllegalStateException("The target that needs to be injected must be O2OClientActivity, please check your\n            code!")
        substitute.intent?.extras?.let {
            substitute.o2oUrl = it.getString("KEY_O2O_URL", substitute.o2oUrl)
        }
        // A missing intent or missing page_info extra leaves pageInfo unchanged.
        substitute.pageInfo = substitute.intent?.getParcelableExtra<PageInfoBean>("page_info")
            ?: substitute.pageInfo
        // The getBoolean default and the elvis both keep judge at its prior value (true initially)
        // when KEY_JUDGE or the extras are missing.
        substitute.judge = substitute.intent?.extras?.getBoolean("KEY_JUDGE", substitute.judge)
            ?: substitute.judge
    }
}
