/*
 * Hosts a ShotDetailsFragment for the routed shot id, with back and share buttons in the title
 * bar. initViews injects shotId first, because the fragment is built from it, and puts the empty
 * layout into its loading state. Other code can change that state, or hide sharing, through
 * showEmptyView and showShareBtn. The activity forwards activity results to UMShareAPI and ties
 * video playback to its own lifecycle through XYVideoManager.
 */
package com.dravator.basic.me.shot

import com.dravator.basic.dao.presenter.BasePresenter
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import app.media.XYVideoManager
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.me.R
import com.dravator.basic.me.R2

@Route(path = "/me/ShotDetailActivity")
class ShotDetailsActivity : BaseActivity<BasePresenter<*>>() {

    var fragment: ShotDetailsFragment? = null

    @BindView(R2.id.left_btn)
    lateinit var leftBtn: ImageButton
    @BindView(R2.id.right_btn)
    lateinit var rightBtn: ImageButton
    @BindView(R2.id.empty_view)
    lateinit var mEmptyLayout: EmptyLayout

    @Autowired(name = "SHOT_ID")
    var shotId: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_shot_detail
    }

    override fun initViews() {
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        rightBtn.visibility = View.VISIBLE
        rightBtn.setImageResource(R.drawable.ic_share_black)
        mEmptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        fragment = ShotDetailsFragment.newInstance(shotId)
        showFragment(R.id.fl_content, fragment)
    }

    /**
     * Back finishes the activity. Share goes to the fragment, and nothing happens if the fragment
     * is null.
     */
    @OnClick(R2.id.left_btn, R2.id.right_btn)
    fun onViewClicked(view: View) {
        if (view.id == R.id.left_btn) {
            finish()
        } else if (view.id == R.id.right_btn) {
            fragment?.setShare()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    /**
     * While a fullscreen video is showing, back returns without calling super, so the activity's
     * default back handling does not run.
     */
    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        XYVideoManager.completeAndRelease()
    }

    /**
     * Paired with onResume so that video playback follows the activity into and out of the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeVideoIfNotAudio()
    }

    fun showShareBtn(isShow: Boolean) {
        rightBtn.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showEmptyView(errorType: Int) {
        mEmptyLayout.setErrorType(errorType)
    }

}
