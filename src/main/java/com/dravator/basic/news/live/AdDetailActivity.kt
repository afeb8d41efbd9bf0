/*
 * Shows one ad screen, chosen by the ad's type. The ADDetailResponse is filled in through ARouter
 * injection, and then a video, web or picture fragment built from it is placed in the fl_container
 * view.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.news.R
import com.dravator.basic.news.live.ad_fragment.AdPicFragment
import com.dravator.basic.news.live.ad_fragment.AdVideoFragment
import com.dravator.basic.news.live.ad_fragment.AdWebViewFragment
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/news/AdDetailActivity")
class AdDetailActivity : BaseActivity<Nothing>() {
    @Autowired(name = "ADDetailResponse")
    lateinit var adDetail:ADDetailResponse

    override fun initViews() {
        // Must run before adDetail is read: if the intent lacked the extra, the lateinit field is
        // still unset and the first read below throws.
        ARouter.getInstance().inject(this)

        // Types 2 and 4 both open the web view fragment, and any value outside 1 to 4 leaves the
        // container empty.
        if (adDetail.adType == 1) {
            showFragment(
                    R.id.fl_container,
                    AdVideoFragment.getInstance(adDetail)
            )
        } else if (adDetail.adType == 2) {
            showFragment(
                    R.id.fl_container,
                    AdWebViewFragment.getInstance(adDetail)
            )
        } else if (adDetail.adType == 3) {
            showFragment(
                    R.id.fl_container,
                    AdPicFragment.getInstance(adDetail)
            )
        }else if (adDetail.adType == 4) {
            showFragment(
                    R.id.fl_container,
                    AdWebViewFragment.getInstance(adDetail)
            )
        }

    }

    override fun getContentView(): Int {
        return R.layout.activity_ad_detail
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
