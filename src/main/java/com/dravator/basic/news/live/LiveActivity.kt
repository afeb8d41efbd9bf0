package com.dravator.basic.news.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.news.R

/**
 * Live room of the scene-live list (route /news/liveDetail): the live room of LjLiveActivity on the
 * activity_live layout, which adds the report-type, collect, gift and heart buttons and the scene
 * list. Its route extras (contentId, detailJsonPath, liveState) land in the live room's fields.
 */
@Route(path = "/news/liveDetail")
class LiveActivity : LjLiveActivity() {

    var liveId: String?
        get() = contentId
        set(value) {
            contentId = value
        }

    var jsonPath: String?
        get() = detailJsonPath
        set(value) {
            detailJsonPath = value
        }

    var sourceType: Int
        get() = liveState
        set(value) {
            liveState = value
        }

    @JvmField
    var clMagicRootView: ConstraintLayout? = null

    @JvmField
    var ivReportType: ImageView? = null

    @JvmField
    var iv_collect: ImageView? = null

    @JvmField
    var iv_gift: ImageView? = null

    @JvmField
    var iv_heart: ImageView? = null

    @JvmField
    var recyclerScene: RecyclerView? = null

    @JvmField
    var tvShare: TextView? = null

    @JvmField
    var viewDividerScene: View? = null

    override fun getContentView(): Int {
        return R.layout.activity_live
    }

    override fun showGiftReward(show: Boolean) {
        iv_gift?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewClicked(view: View) {
        if (view.id == R.id.back) {
            onBackPressed()
        } else {
            super.onViewClicked(view)
        }
    }
}
