/*
 * Shows a screen of services: a title bar and a service-list fragment chosen by route from channel
 * and app-config flags. initViews injects newsItem and reads the isAnimation extra. It then sets
 * the title, which is later passed to the fragment, and adds the fragment only if the container is
 * still empty. finish plays a close animation only when the launching intent asked for one.
 */
package com.dravator.basic.main.activity

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import app.channel.AppConfig
import com.dravator.basic.core.utils.StatusBarUtils
import router.RouterManager

@Route(path = "/main/activity/ServiceActivity")
class ServiceActivity : BaseActivity<BasePresenter<*>>() {

    @JvmField
    @Autowired
    var newsItem: NewsItemBean? = null

    @BindView(R.id.mImgBtn)
    lateinit var mImgBtn: ImageButton

    @BindView(R.id.mTvTitle)
    lateinit var mTvTitle: TextView

    @BindView(R.id.fl_content)
    lateinit var flContent: FrameLayout

    var contentFragment: Fragment? = null

    /**
     * Read from the "isAnimation" extra and only used in finish.
     */
    var isAnimation: Boolean = false

    override fun getContentView(): Int {
        return R.layout.activity_service
    }

    override fun initViews() {
        RouterManager.getInstance().inject(this)
        isAnimation = intent.getBooleanExtra("isAnimation", false)
        // The card title is used when present; otherwise the hot_services string.
        if (null != newsItem && null != newsItem!!.styleCardBean && !TextUtils.isEmpty(newsItem!!.styleCardBean.title)) {
            mTvTitle!!.text = newsItem!!.styleCardBean.title
        } else {
            mTvTitle!!.text = resources.getString(R.string.hot_services)
        }
        mImgBtn!!.setOnClickListener { finish() }
        StatusBarUtils.setLightMode(this)
        // After recreation the fragment manager already holds the fragment, so a new one is only
        // built and added when none is found.
        contentFragment =
            getSupportFragmentManager().findFragmentById(R.id.fl_content)
        if (null == contentFragment) {
            // Store-channel builds always use this default route. Otherwise the first matching
            // config flag in the order below picks the route, and if none matches the default
            // stays.
            var url = "/main/serviceListFragment"
            if (!AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
                if (AppConfig.hasStandaloneServicePage()) {
                    url = "/main/SjServiceFragment"
                } else if (AppConfig.isGovernmentEdition()) {
                    //政务版
                    url = "/main/GovernmentServiceFragment"
                } else if (AppConfig.hasServiceListPage()) {
                    url = "/main/LJServiceListFragment"
                } else if (AppConfig.hasFullScreenServicePage()) {
                    // The full-screen service page hides the activity's own title container.
                    findViewById<View>(R.id.ll_title_container).visibility = View.GONE
                    url = "/main/DGServiceFragment"
                }
            }
            // The title must already be set here, because its current text is passed as
            // serviceTitle along with the fixed tabName and isDetaild arguments.
            contentFragment =
                RouterManager.getInstance().build(url).withString("tabName", "activity")
                    .withBoolean("isDetaild", true)
                    .withString("serviceTitle", mTvTitle!!.text.toString()).navigation() as Fragment
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, where commit would throw.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, contentFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun finish() {
        super.finish()
        if (isAnimation) {
            // Passes 0 for the enter animation and R.anim.activity_close for the exit animation.
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
