/*
 * Shows one detail fragment in contentFrame, chosen by contentType: 8 or 1 gives the vote
 * fragment, 9 or 2 the entry fragment, 10 or 3 the survey fragment. Each fragment is built through
 * ARouter with a bundle of contentId, contentType and webUrl, the last under the key "contentUrl".
 * initViews must inject the intent extras before choosing. onNewIntent swaps in the new intent and
 * runs initViews again. A login success relaunches the screen with the same extras and finishes
 * this instance.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.news.R
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.VoteDetailFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/voteDetail")
class VoteDetailActivity : BaseActivity<Nothing>() {
    /**
     * Filled from the "contentId" extra by ARouter.inject in initViews and passed unchanged to
     * whichever fragment is shown.
     */
    @JvmField
    @Autowired(name = "contentId")
    var contentId: String? = null

    /**
     * Stays 0 when the extra is missing; 0 and any value other than 1, 2, 3, 8, 9 and 10 match no
     * branch, so contentFrame stays empty.
     */
    @JvmField
    @Autowired(name = "contentType")
    var contentType = 0

    @JvmField
    @Autowired
    var webUrl: String? = null
    private var voteDetailFragment: VoteDetailFragment? = null
    private var entryDetailFragment: EntryDetailFragment? = null
    private var surveyDetailFragment: SurveyDetailFragment? = null
    override fun getContentView(): Int {
        return R.layout.activity_vote_deatil
    }

    override fun isEventBus() = true

    override fun initViews() {
        // Must run first: the when below reads contentType, and the bundles read contentId and
        // webUrl, all taken from the current intent.
        ARouter.getInstance().inject(this)
        // For example, contentType 9 takes the second branch and adds an EntryDetailFragment
        // carrying contentType 9.
        when (contentType) {
            // 投票
            8, 1 -> {
                val intentData = Bundle()
                intentData.putString("contentId", contentId)
                intentData.putInt("contentType", contentType)
                // The fragments get the URL under "contentUrl", not under the activity's "webUrl"
                // key.
                intentData.putString("contentUrl", webUrl)
                voteDetailFragment =
                    ARouter.getInstance().build("/news/VoteDetailFragment").with(intentData)
                        .navigation() as VoteDetailFragment
                // add does not replace, so when initViews runs again from onNewIntent, the new
                // fragment goes into contentFrame on top of the earlier one;
                // commitAllowingStateLoss lets the commit go through even after the state has been
                // saved.
                supportFragmentManager.beginTransaction()
                    .add(R.id.contentFrame, voteDetailFragment!!).commitAllowingStateLoss()
            }
            // 词条
            9, 2 -> {
                val entryIntentData = Bundle()
                entryIntentData.putString("contentId", contentId)
                entryIntentData.putInt("contentType", contentType)
                entryIntentData.putString("contentUrl", webUrl)
                entryDetailFragment =
                    ARouter.getInstance().build("/news/EntryDetailFragment").with(entryIntentData)
                        .navigation() as EntryDetailFragment
                supportFragmentManager.beginTransaction()
                    .add(R.id.contentFrame, entryDetailFragment!!).commitAllowingStateLoss()
            }
            // 问卷
            10, 3 -> {
                val surveyIntentData = Bundle()
                surveyIntentData.putString("contentId", contentId)
                surveyIntentData.putInt("contentType", contentType)
                surveyIntentData.putString("contentUrl", webUrl)
                surveyDetailFragment =
                    ARouter.getInstance().build("/news/SurveyDetailFragment").with(surveyIntentData)
                        .navigation() as SurveyDetailFragment
                supportFragmentManager.beginTransaction()
                    .add(R.id.contentFrame, surveyDetailFragment!!).commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the first intent and initViews would
        // inject the old extras.
        setIntent(intent)
        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result on to the UMShare SDK so that share or auth flows started from this
        // screen receive their callbacks.
        UMShareAPI.get(this@VoteDetailActivity).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 登陆成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent?) {
        // 重新请求数据
        ARouter.getInstance().build("/news/voteDetail")
            .withString("contentId", contentId)
            .withInt("contentType", contentType)
            .withInt("code_flag", contentType)
            .withString("webUrl", webUrl)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation()
        // CLEAR_TOP without SINGLE_TOP closes this instance and starts a fresh one, which loads
        // the content again for the signed-in user.
        finish()
    }
}
