/*
 * Shows a page for a style card received through the router. The page has a back button, the card
 * title with HTML markup stripped, and a content fragment chosen by card type. initViews must
 * inject the router fields first, because every later step reads styleCardBean. Card types 2 and 5
 * load the news list fragment for the card's channel, type 3 loads the short-video fragment, and
 * any other type leaves the body empty. Video share events delivered by EventBus open a share
 * sheet for the event's article.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.dao.model.events.VideoShareEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.main.R
import com.dravator.basic.main.R2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/styleCardMoreActivity")
class StyleCardMoreActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * Filled from the styleCardBean intent extra during injection. If the extra is absent, the
     * property stays uninitialized and the first read in initViews throws.
     */
    @Autowired
    lateinit var styleCardBean: StyleCardBean

    // 返回按钮
    @JvmField
    @BindView(R2.id.left_btn)
    var leftBtn: ImageButton? = null

    // 标题
    @JvmField
    @BindView(R2.id.title_tv)
    var titleTv: TextView? = null

    override fun getContentView(): Int {
        return R.layout.activity_style_card
    }

    override fun initViews() {
        // 注入 @Autowired 字段
        ARouter.getInstance().inject(this)

        leftBtn!!.visibility = View.VISIBLE
        leftBtn!!.setImageResource(R.drawable.ic_left_back_black)
        val title = styleCardBean.title
        var titleStr = title
        // Markup is stripped by parsing the title as HTML and keeping the plain text, so
        // <b>Daily</b> becomes Daily. An empty or null title is shown unchanged.
        if (!TextUtils.isEmpty(title)) {
            val htmlCheck: Spanned = Html.fromHtml(title)
            titleStr = htmlCheck.toString()
        }
        titleTv!!.text = titleStr
        titleTv!!.visibility = View.VISIBLE
        leftBtn!!.setOnClickListener {
            finish()
        }
        if (styleCardBean.cardType == 2 || styleCardBean.cardType == 5) {
            val b = Bundle()
            val channelBean = ChannelBean()
            channelBean.id = styleCardBean.channelId
            channelBean.jsonPath = styleCardBean.jsonPath
            // Card type 2 maps to channel type 2 and card type 5 to channel type 0. The fragment
            // receives both the channel and the card bean under the keys channel and
            // styleCardBean.
            channelBean.setChannelType(if (styleCardBean.cardType == 2) 2 else 0)
            b.putParcelable("channel", channelBean)
            b.putParcelable("styleCardBean", styleCardBean)
            val fragment =
                ARouter.getInstance().build("/news/fragment/NewsFragment")
                    .with(b).navigation() as Fragment
            showFragment(R.id.fl_body_search, fragment)
        } else if (styleCardBean.cardType == 3) {
            // Both fragment branches render into the same fl_body_search container.
            val fragment = ARouter.getInstance().build("/main/NewsShortVideoFragment")
                .withParcelable("styleCardBean", styleCardBean).navigation() as Fragment
            showFragment(R.id.fl_body_search, fragment)
        }
    }

    /**
     * Runs on the main thread. A null event is ignored; otherwise the share info takes its type
     * and id from the event's article.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoShareEvent?) {
        if (event != null) {
            val newsArticleBean = event.getBean().articleBean
            val shareInfo = ShareInfo.getShareInfo(newsArticleBean)
            shareInfo.type = newsArticleBean.contentType
            shareInfo.id = newsArticleBean.id
            ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false)
        }
    }
}
