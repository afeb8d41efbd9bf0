/*
 * Copies the "searchKey" argument of a TopicFragment into its searchKey field and keeps the
 * field's current value when the argument or the whole bundle is missing. A target of any other
 * type ends in IllegalStateException.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? com.dravator.basic.news.fragment.TopicFragment ?:
            throw IllegalStateException("The target that needs to be injected must be TopicFragment, please check your code!")
        substitute.arguments?.let {
            substitute.searchKey = it.getString("searchKey", substitute.searchKey)
        }
    }
}
