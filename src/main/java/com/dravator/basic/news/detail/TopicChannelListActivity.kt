/*
 * Shows the topic channel list fragment under a title bar with a fixed title and a back button.
 * initViews injects topicBean, builds the fragment by router path with topicBean passed under the
 * key "topicBean", and places it in fl_content. Back presses are ignored while the video player is
 * fullscreen. Video is paused and resumed with the activity, and released on destroy unless
 * NetworkUtils2.isPlayAllowed() is true.
 */
package com.dravator.basic.news.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.news.R

import app.media.XYVideoManager

import net.NetworkUtils2

import router.RouterManager

/**
 * 专题频道列表页
 */
@Route(path = "/news/topicChannelList")
class TopicChannelListActivity : BaseActivity<Nothing>() {

    @JvmField
    @Autowired
    var topicBean: NewsTopicBean? = null


    @BindView(R.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R.id.title_bar)
    lateinit var titleBar: ViewGroup

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView


    override fun getContentView(): Int {
        return R.layout.activity_topic_detail
    }

    override fun initViews() {
        RouterManager.getInstance().inject(this)
        titleBar.visibility = View.VISIBLE

        titleTv.visibility = View.VISIBLE
        titleTv.setText(R.string.news_special)

        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener { onBackClick(it) }

        // The cast to Fragment fails if navigation returns null or a non-Fragment.
        val fragment = RouterManager.getInstance().build("/news/topicChannelListFragment").withParcelable("topicBean", topicBean).navigation() as Fragment
        showFragment(R.id.fl_content,fragment)
    }


    /**
     * Both this button and the system back key close the page, but only the system back key is
     * blocked while the player is fullscreen.
     */
    private fun onBackClick(v: View) {
        finish()
    }

    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The player is released on destroy only when keep-playing is off.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!NetworkUtils2.isPlayAllowed()) {
            XYVideoManager.completeAndRelease()
        }
    }


    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeVideoIfNotAudio()
    }


}
