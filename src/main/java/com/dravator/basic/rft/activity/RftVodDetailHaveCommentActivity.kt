/*
 * Hosts a single RftVodDetailHaveCommentFragment in its container, with the screen kept on and a
 * black status bar.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.rft.R
import com.dravator.basic.rft.fragment.RftVodDetailHaveCommentFragment
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/rft/RftVodDetailHaveCommentActivity")
class RftVodDetailHaveCommentActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding?>() {


    override fun initPresenter() {
        super.initPresenter()
        // The keep-screen-on flag is added during presenter setup and is not cleared anywhere in
        // this class.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getStatusBarColor(): String = "#000000"

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        showFragment(
                R.id.fl_content, RftVodDetailHaveCommentFragment().apply {
            // All intent extras are passed unchanged as the fragment's arguments, so the fragment
            // reads the same keys the activity was started with.
            arguments = intent.extras
        }
        )
    }
  
}
