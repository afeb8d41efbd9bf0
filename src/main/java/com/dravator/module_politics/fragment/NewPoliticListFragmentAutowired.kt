/*
 * Fills NewPoliticListFragment's keyword and politicType from its arguments bundle when
 * ARouter.inject is called on it. A bundle missing a key leaves that field at its current value,
 * and a null bundle leaves both fields unchanged.
 */
package com.dravator.module_politics.fragment

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewPoliticListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a NewPoliticListFragment makes inject throw IllegalStateException
        // instead of silently doing nothing.
        var substitute: NewPoliticListFragment? = o as? NewPoliticListFragment
            ?: throw IllegalStateException(
                "The target that needs to be injected must be NewPoliticListFragment, please check your\n            " +
                        "code!"
            )
        val arguments: BaseBundle? = substitute!!.arguments
        if (arguments != null) {
            // The current field value is passed as the fallback, so an absent "keyword" key keeps
            // null and an absent "politicType" key keeps 0.
            substitute!!.keyword = arguments.getString("keyword", substitute!!.keyword)
        }
        val arguments1: BaseBundle? = substitute!!.arguments
        if (arguments1 != null) {
            substitute!!.politicType = arguments1.getInt("politicType", substitute!!.politicType)
        }
    }
}
