/*
 * Copies the tabName argument into SjServiceFragment.title when arguments exist. The current title
 * is the default, so an absent key changes nothing. A target of any other type throws
 * IllegalStateException.
 */
package com.dravator.basic.main.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects route arguments into [SjServiceFragment].
 */
class `SjServiceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as? SjServiceFragment
                ?: throw IllegalStateException(
                    """The target that needs to be injected must be SjServiceFragment, please check your
            code!"""
                )
        if (null != substitute.arguments) {
            // The Bundle key is tabName but the field is title, so renaming either one breaks this
            // link.
            substitute.title = substitute.arguments!!.getString("tabName", substitute.title)
        }
    }
}
