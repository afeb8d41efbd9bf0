/*
 * Shows FlyCardFragment full screen in a fragment container and hands it the launching intent's
 * extras as its arguments. The fragment therefore reads the same keys the route was opened with.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.FlyCardFragment
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/main/FlyCardActivity")
class FlyCardActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {
    override fun isFullScreen() = true
    override fun initViews() {
        super.initViews()
        showFragment(R.id.fl_content, FlyCardFragment().apply { arguments = intent.extras })
    }
}
