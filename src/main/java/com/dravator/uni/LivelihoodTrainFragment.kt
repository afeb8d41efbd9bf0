/*
 * Shows a splash layout whose single image button opens an embedded app through UniMPManager, and
 * reports how long the user stays on the channel. Stay reporting goes to EventTracker with the
 * channel name: shown on lazy-load resume and on resume-loaded, hidden on pause-loaded. Nothing is
 * reported when mChannel was never injected. clickButton is bound in onCreateView, so
 * onViewCreated must run after it.
 */
package com.dravator.uni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.model.response.ChannelBean
import app.analytics.EventTracker
import uni.bridge.UniMPManager

@Route(path = "/uniapp/LivelihoodTrainFragment")
class LivelihoodTrainFragment : BaseFragment2() {

    /**
     * Filled from the "channel" argument by the injector. It stays null when that argument is
     * absent, and then both report methods do nothing.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickButton: ImageView
    override fun onBackPressed(): Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_livelihood_splash, container, false)
        clickButton = view.findViewById(R.id.tv_click)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickButton.setImageResource(R.drawable.bg_livelihood_button)
        clickButton.setOnClickListener(this::onButtonClick)
    }

    private fun onButtonClick(v: View) {
        // getContext() is null once the fragment is detached. The app id is passed exactly as
        // written.
        UniMPManager.getInstance().openApp(getContext(), "__UNI__0164575")
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reportPageShown()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageHidden()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageShown()
    }

    /**
     * Sends false for the same channel name that reportPageShown sends true for, so the tracker
     * can pair the two calls.
     */
    fun reportPageHidden() {
        mChannel?.let {
            EventTracker.getInstance().trackChannelStay(false, it.name)
        }
    }

    fun reportPageShown() {
        mChannel?.let {
            EventTracker.getInstance().trackChannelStay(true, it.name)
        }
    }
}
