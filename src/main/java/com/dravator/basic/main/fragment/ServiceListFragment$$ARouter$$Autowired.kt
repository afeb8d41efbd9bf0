/*
 * Copies the tabName and serviceTitle route arguments from a ServiceListFragment's arguments
 * Bundle into its fields. A field keeps its current value when its key is missing or when there
 * are no arguments.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route arguments into [ServiceListFragment].
 */
class `ServiceListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null target, or any target that is not a ServiceListFragment, throws
        // IllegalStateException before any field is changed.
        val substitute = `object` as? ServiceListFragment
                ?: throw IllegalStateException(
                    """The target that needs to be injected must be ServiceListFragment, please check your
            code!"""
                )
        if (null != substitute.arguments) {
            // The default passed to getString is the field's current value, so an absent key
            // leaves the field as it was rather than clearing it.
            substitute.tabName = substitute.arguments!!.getString("tabName", substitute.tabName)
        }
        if (null != substitute.arguments) {
            substitute.serviceTitle =
                substitute.arguments!!.getString("serviceTitle", substitute.serviceTitle)
        }
    }
}
