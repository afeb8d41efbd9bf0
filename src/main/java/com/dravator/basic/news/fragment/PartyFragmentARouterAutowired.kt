/*
 * Copies the "channel" Parcelable from a PartyFragment's arguments into its channel field. The
 * field keeps its previous value when the arguments or the key are missing.
 * PartyFragment.initRecyclerView triggers this through RouterManager before the list is set up.
 */
package com.dravator.basic.news.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.dravator.basic.dao.model.response.ChannelBean
import router.RouterManager

class `PartyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterManager.getInstance().navigation(SerializationService::class.java)
        // Rejects any target that is not a PartyFragment with an IllegalStateException.
        val substitute = target as? PartyFragment
            ?: throw IllegalStateException("The target that needs to be injected must be PartyFragment, please check your code!")
        substitute.channel = substitute.arguments?.getParcelable<ChannelBean>("channel") ?: substitute.channel
    }
}
