/*
 * Hosts a two-tab pager for one media code. ARouter injection fills mediaCode from the arguments,
 * then loadData builds two JiaXiuMediaNewsFragment pages (types 1 and 2) and a MagicIndicator tab
 * strip bound to the same ViewPager. onCreateView binds the views with ButterKnife and injects the
 * arguments before loadData, because setup reads both the bound views and mediaCode. getInstance
 * builds the route with the "code" string so injection has a value to read. Hiding the page stops
 * video playback unless a floating window is showing.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.subscribe.R
import app.media.XYVideoManager
import app.ui.adapter.TabFragmentAdapter
import titleadapter.CommonTitleAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.yhao.floatwindow.FloatWindow
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/subscribe/JiaXiuMediaFragment")
class JiaXiuMediaFragment : BaseFragment2() {

    /**
     * Set from the "code" argument during injection, and stays null when none was given. It is
     * passed unchanged to both child pages.
     */
    @JvmField
    @Autowired
    var mediaCode: String? = null

    lateinit var unbinder: Unbinder
    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.ll_tab_title_container)
    lateinit var llTitleContainer: LinearLayout
    @BindView(R.id.magic_indicator)
    lateinit var magicIndicator: MagicIndicator

    /**
     * titles and fragments are parallel lists. Index 0 is the latest tab (type 1) and index 1 is
     * the sub tab (type 2). The indicator reads titles and the pager adapter reads fragments.
     */
    val titles = arrayListOf<String>()
    val fragments = arrayListOf<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_jia_xiu_media, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Injection must come before loadData, or setupViewPager would hand a null mediaCode to
        // both pages.
        ARouter.getInstance().inject(this)
        loadData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Playback is released only when this page becomes hidden and no floating window plays it.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.completeAndRelease()
        }
    }

    fun loadData() {
        setupViewPager()
        setupMagicIndicator()

        if (AppThemeInstance.getInstance().isFestiveMode) {
            llTitleContainer.setBackgroundResource(R.drawable.home_magic_bg)
        }
    }

    fun setupViewPager() {
        // Clearing first keeps both lists at exactly two entries when the view is recreated and
        // loadData runs again.
        titles.clear()
        titles.add(getString(R.string.string_latest))
        titles.add(getString(R.string.string_sub))

        fragments.clear()
        fragments.add(JiaXiuMediaNewsFragment.getInstance(mediaCode, 1))
        fragments.add(JiaXiuMediaNewsFragment.getInstance(mediaCode, 2))

        val mTabFragmentAdapter = TabFragmentAdapter(childFragmentManager, fragments)
        viewPager.adapter = mTabFragmentAdapter
    }

    fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        // Reads titles, so setupViewPager has to run before this.
        val magicTitleAdapter = CommonTitleAdapter(16f, titles, viewPager, 14, 2)
        commonNavigator.adapter = magicTitleAdapter
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun getInstance(code: String?): JiaXiuMediaFragment {
            // The cast expects navigation to return the fragment registered at this path. The code
            // travels as the "code" argument that injection reads back.
            return ARouter.getInstance()
                .build("/subscribe/JiaXiuMediaFragment")
                .withString("code", code)
                .navigation() as JiaXiuMediaFragment
        }
    }

}
