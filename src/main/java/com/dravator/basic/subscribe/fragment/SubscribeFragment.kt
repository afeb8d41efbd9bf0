/*
 * Shows one SubscribeNewsFragment inside news_frameLayout, chosen by the routed fragmentType.
 * onCreateView inflates the layout, binds views through ButterKnife and then calls loadData.
 * loadData injects the "type" argument before it builds the child fragment. onDestroyView releases
 * the ButterKnife binding that onCreateView created.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.R2

import app.media.XYVideoManager

import com.yhao.floatwindow.FloatWindow

@Route(path = "/subscribe/subscribeFragment")
class SubscribeFragment : BaseFragment2() {


    @JvmField
    @Autowired
    var fragmentType: Int = 0


    lateinit var unbinder: Unbinder

    private lateinit var newsFragment: SubscribeNewsFragment

    @BindView(R2.id.news_frameLayout)
    lateinit var news_frameLayout: FrameLayout;

    fun loadData() {
        // Injection has to run before showNewsFragment, because getNewInstance reads fragmentType.
        // Without it the value stays 0.
        ARouter.getInstance().inject(this)
        showNewsFragment()
    }

    private fun showNewsFragment() {
        // Both the first and third arguments come from fragmentType. For example, type 1 passes 1
        // and 2.
        newsFragment =
            SubscribeNewsFragment.getNewInstance(fragmentType, "", fragmentType + 1, true, null)
        val transaction = childFragmentManager.beginTransaction()
        // Only types 0 and 1 add the child. Any other value commits an empty transaction, so the
        // container stays blank.
        when (fragmentType) {
            0 -> {
                transaction.replace(R.id.news_frameLayout, newsFragment)
            }
            1 -> {
                transaction.replace(R.id.news_frameLayout, newsFragment)
            }

        }
        // Allows the commit even after the fragment's state has been saved. The change can then be
        // lost if the state is restored.
        transaction.commitAllowingStateLoss()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_subscribe, container, false)
        unbinder = ButterKnife.bind(this, view)
        loadData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super and clears the view references that ButterKnife bound in onCreateView.
        unbinder.unbind()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Video playback is released only when the page is hidden and no floating window plays it.
        if (!userVisibleHint && !FloatWindow.isShowing()) {
            XYVideoManager.completeAndRelease()
        }
    }

    override fun onBackPressed(): Boolean {
        return false;
    }


}
