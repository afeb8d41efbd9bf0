/*
 * Hosts the labelled news list fragment in a full-screen page with a back button. initViews
 * injects the KEY_NEWS_LABEL route extra, pads the container below the transparent status bar,
 * then passes the label and a ChannelBean to the routed fragment and shows it in fl_content. All
 * video players are released when the page is destroyed.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import app.media.XYVideoManager
import router.RouterManager

/**
 * 标签新闻列表单独页面
 */
@Route(path = "/main/LabelNewsActivity")
open class LabelNewsActivity : BaseActivity<BasePresenter<*>>() {

    @Autowired(name = "KEY_NEWS_LABEL")
    @JvmField
    var newsLabel: String? = null

    @BindView(11354)
    lateinit var container: LinearLayout

    @BindView(12102)
    lateinit var leftBtn: ImageButton

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initViews() {
        // Injection must run before newsLabel is read when the bundle is built, or the fragment
        // receives a null label.
        RouterManager.getInstance().inject(this)

        StatusBarUtils.setTransparentStatusBar(this)
        // Padding the container by the status bar height keeps its content from being drawn under
        // the now transparent bar.
        StatusBarUtils.addStatusBarPadding(this, container)

        leftBtn.setVisibility(View.VISIBLE)
        leftBtn.setImageResource(R.drawable.ic_left_back_black)

        leftBtn.setOnClickListener(View.OnClickListener { view -> onBackClick(view) })

        val bundle = Bundle()
        bundle.putString("KEY_NEWS_LABEL", newsLabel)
        val channel = ChannelBean()
        // javaClass is the runtime class, so a subclass of this open activity gives its own simple
        // name as the channel id.
        channel.id = javaClass.simpleName
        channel.channelType = 1
        bundle.putParcelable("channel", channel)
        // The routed result is cast to a nullable Fragment, so a null result is passed straight to
        // showFragment.
        showFragment(
            R.id.fl_content,
            RouterManager.getInstance().build("/news/fragment/LabelNewsFragment").with(bundle).navigation() as Fragment?
        )
    }

    override fun getContentView(): Int {
        return R.layout.activity_news
    }

    override fun onDestroy() {
        super.onDestroy()
        // All players are released, not just the one playing, since the hosted list may have
        // started any of them.
        XYVideoManager.completeAndReleaseAll()
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
