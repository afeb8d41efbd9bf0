/*
 * Copies the "type" integer from an ExaminationListFragment's arguments into its listType when
 * ARouter injects it. If the arguments are null or lack the key, listType keeps its current value.
 * Any other target raises IllegalStateException.
 */
package com.dravator.basic.me.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExaminationListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as? ExaminationListFragment
                ?: throw IllegalStateException("The target that needs to be injected must be ExaminationListFragment, please check your\n" + "            code!")
        substitute.listType = substitute.arguments?.getInt("type", substitute.listType) ?: substitute.listType
    }
}
