/*
 * Shows a web page in a WebViewFragment, using the URL and judge flag supplied as ARouter extras.
 * When page_info has a content id, creation reports a read through count and integral events plus
 * a read-integral call. onResume and onPause bracket the visit with page-stay tracking. Activity
 * results go to the share SDK and to the web fragment.
 */
package com.dravator.basic.core.o2o

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.analytics.EventTracker
import app.channel.IntegralManager
import app.webview.WebViewFragment
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.client.ui.activity.AbsClientActivity
import com.dravator.client.ui.listener.OnReceiveWebTitleListener
import com.dravator.module_uar.bean.param.PageInfoBean

@Route(path = "/core/activity/O2OClientActivity")
class O2OClientActivity : AbsClientActivity(), OnReceiveWebTitleListener {

    /**
     * Handed to the fragment and also returned by getUrl. It stays null when no extra is given.
     */
    @Autowired(name = "KEY_O2O_URL")
    @JvmField
    var o2oUrl: String? = null

    @Autowired(name = "page_info")
    @JvmField
    var pageInfo: PageInfoBean? = null

    /**
     * Defaults to true when the launcher omits KEY_JUDGE.
     */
    @Autowired(name = "KEY_JUDGE")
    @JvmField
    var judge: Boolean = true

    override fun addClientFragment() {
        add(WebViewFragment.newInstanceWithJudge(o2oUrl, judge))
    }

    override fun getUrl(): String? {
        return o2oUrl
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // The result reaches the fragment only when the hosted fragment is a WebViewFragment.
        if (fragment is WebViewFragment) {
            (fragment as WebViewFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields already hold the extras while the
        // base class is created.
        ARouter.getInstance()
            .inject(this)
        super.onCreate(savedInstanceState)

        pageInfo?.let {
            // A null or empty content id skips all reporting. onPause and onResume use the same
            // guard.
            if (!TextUtils.isEmpty(it.getContentId())) {
                EventBus.getDefault().post(AddCountEvent(it.getContentId(), it.getContentType(), AddCountEvent.OPT_READ))
                EventBus.getDefault().post(AddIntegralEvent(it.getContentId(), it.getContentType(), AddIntegralEvent.OPT_READ))
                IntegralManager.addReadIntegral(this, it.getContentId())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pageInfo?.let {
            if (!TextUtils.isEmpty(it.getContentId())) {
                // false marks leaving the page and pairs with the true call in onResume to measure
                // the stay.
                EventTracker.getInstance().trackPageStay(false, it.getContentId(), it.getTitle(), it.getUrl(), it.getChannelId(), null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageInfo?.let {
            if (!TextUtils.isEmpty(it.getContentId())) {
                EventTracker.getInstance().trackPageStay(true, it.getContentId(), it.getTitle(), it.getUrl(), it.getChannelId(), null)
            }
        }
    }

    override fun setTitleBar() {
        super.setTitleBar()
        ivBack?.let {
            it.setImageResource(com.dravator.basic.core.R.drawable.ic_left_back_black)
            val p = SizeUtils.dp2px(5f)
            // Left padding is 10dp and the other sides 5dp, in pixels. At density 3, that is 30px
            // on the left and 15px elsewhere.
            it.setPadding(p * 2, p, p, p)
        }
    }
}
