/*
 * Hosts an exam list screen whose type comes from the "type" extra through ARouter injection.
 * initViews injects that value, then shows the fragment at the
 * "/me/activity/ExaminationListFragment" route with the same type. onCreate makes the status bar
 * transparent, moves the header down by the status bar height and sets the title from the type. A
 * NightModeEvent on the main thread recreates the activity.
 */
package com.dravator.basic.me.activity

import com.dravator.basic.dao.presenter.BasePresenter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravator.basic.core.utils.StatusBarUtils
import app.ui.ViewUtils
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.NightModeEvent
import com.dravator.basic.me.R
import com.dravator.basic.me.R2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 答题列表页
 */
@Route(path = "/me/activity/ExaminationListActivity")
class ExaminationListActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * Set from the "type" extra by the generated injector; without the extra it stays 0, which
     * gives an empty title.
     */
    @Autowired(name = "type")
    @JvmField
    var examType = 0

    @BindView(R2.id.cl_head)
    lateinit var cl_head: View

    @BindView(R2.id.iv_back)
    lateinit var ivBack: View

    @BindView(R2.id.tv_title)
    lateinit var tvTitle: TextView

    override fun initViews() {
        // Injection has to run before the fragment is built, or the fragment would get 0 instead
        // of the passed type.
        ARouter.getInstance().inject(this)
        showFragment(
            R.id.fl_content,
            ARouter.getInstance().build("/me/activity/ExaminationListFragment").withInt("type", examType).navigation() as Fragment
        )
    }

    /**
     * Types 1 to 5 each map to a fixed title; any other value, including the default 0, gives an
     * empty string.
     */
    fun titleText() = when (examType) {
        1 -> "固定答题"
        2 -> "随机答题"
        3 -> "闯关答题"
        4 -> "专项答题"
        5 -> "答题记录"
        else -> ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNightMode(event: NightModeEvent) {
        // Recreating rebuilds the screen so that it picks up the new night mode resources.
        recreate()
    }

    override fun getContentView(): Int {
        return R.layout.activity_list_examination
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(this)
        val params = cl_head.layoutParams as LinearLayout.LayoutParams
        // The status bar height is added to the margin from the layout, so a 10 px margin and a 24
        // px bar give 34 px, and the header sits below the transparent status bar.
        params.apply { topMargin += ViewUtils.getStatusBarHeight(this@ExaminationListActivity) }
        cl_head.layoutParams = params
        tvTitle.text = titleText()
    }

    @OnClick(R2.id.iv_back)
    fun click(view: View) {
        if (view.id == R.id.iv_back) finish()
    }
}
