/*
 * Acts as a hub screen for manuscripts: three rows open the my-manuscripts, pending-review and
 * drafts screens by route path, and a create button opens a popup menu of new-manuscript types.
 * onCreate shows the title bar with a back button that finishes the activity, then wires all click
 * handlers through initClickEvent.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.databinding.RmcbActivityManuscriptReviewBinding
import dt.CreateMenuPopup
import router.RouterManager
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/work/activity/ManuscriptReviewActivity")
class ManuscriptReviewActivity : BaseTitleActivity<RmcbActivityManuscriptReviewBinding>() {

    override fun getTitleName(): String = getString(R.string.rmcb_manuscript_review)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) {
            finish()
        }
        initClickEvent()
    }

    private fun initClickEvent() {
        viewBinding.myManuscriptLayout.onClick {
            RouterManager.getRouter().build("/work/activity/MyManuscriptActivity").navigation()
        }
        viewBinding.pendingReviewLayout.onClick {
            RouterManager.getRouter().build("/work/activity/PendingReviewActivity").navigation()
        }
        viewBinding.draftsLayout.onClick {
            RouterManager.getRouter().build("/work/activity/DraftsActivity").navigation()
        }
        viewBinding.createTv.onClick {
            // A new menu is built on every tap. initView runs before the menu is anchored to
            // floatView and given its listener.
            CreateMenuPopup(this@ManuscriptReviewActivity).apply {
                initView()
                setAnchorView(floatView)
                // Menu positions 1 to 4 map to the article, atlas, video and audio creation
                // screens. Each is opened with the NEW_MEDIA biz type only, without the
                // manuscriptInfo or fromDrafts extras that the drafts screen passes. Any other
                // position, such as 0, opens nothing.
                setOnItemClickListener { position ->
                    when (position) {
                        1 -> {
                            RouterManager.getRouter()
                                .build("/work/activity/CreateManuscriptActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                        2 -> {
                            RouterManager.getRouter()
                                .build("/work/activity/CreateAtlasActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                        3 -> {
                            RouterManager.getRouter()
                                .build("/work/activity/CreateVideoActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                        4 -> {
                            RouterManager.getRouter()
                                .build("/work/activity/CreateAudioActivity")
                                .withInt("bizType", BizType.NEW_MEDIA.value)
                                .navigation()
                        }
                    }
                    // Runs after whichever branch was taken, so the menu closes on every item
                    // click, including positions with no route.
                    dismiss()
                }
            }
        }
    }
}
