/*
 * Shows the signed-in user's saved manuscript drafts in a list and lets them open or delete each
 * one. loadDrafts observes the draft DAO's LiveData for the current user id, so the list is filled
 * from the database rather than by pull-to-refresh. Tapping a row's delete button goes through
 * showDeleteConfirm to deleteById, which deletes the row from the database on an IO coroutine and
 * then from the adapter on the main thread. Tapping the row's content goes to openDraft, which
 * picks the editor screen from the draft's media type.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.common.BizType
import com.dravator.rmcb.core.widget.popview.ConfirmPopView
import com.dravator.rmcb.dao.db.AppDatabase
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity
import com.dravator.rmcb.dao.model.work.MediaType
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import app.user2.UserManager
import app.work.list.ManuscriptDraftAdapter
import router.RouterManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 草稿页面
 */

@Route(path = "/work/activity/DraftsActivity")
class DraftsActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Kept in a field so the confirm and cancel callbacks can dismiss the popup they belong to; it
     * is replaced with a new instance on every delete tap.
     */
    private var confirmPopView: ConfirmPopView? = null

    override fun getTitleName() = getString(R.string.rmcb_add_drafts_new)

    /**
     * Only the delete button and the content area of a row react; clicks on any other child view
     * are ignored.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        val adapter = ManuscriptDraftAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnDelete -> showDeleteConfirm(position)
                R.id.contentLayout -> openDraft(position)
                else -> Unit
            }
        }
        return adapter
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        // The list comes only from the database observer in loadDrafts, so both pull-to-refresh
        // and load-more are turned off.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        loadDrafts()
    }

    private fun loadDrafts() {
        val draftDao = AppDatabase.getInstance(this).manuscriptDraftDao
        val userId = UserManager.getInstance().userId
        // With this activity as lifecycle owner, the callback runs again whenever the user's draft
        // rows change, so a database deletion also reaches here. A non-empty list replaces the
        // adapter data; an empty one shows the empty-state view instead.
        draftDao.getDraftsByUserId(userId).observe(this) { list ->
            if (list.isNotEmpty()) {
                adapter.setNewData(list)
            } else {
                emptyLoadView.showEmpty(R.drawable.ic_no_data, "当前暂无内容呢~")
            }
        }
    }

    private fun showDeleteConfirm(position: Int) {
        confirmPopView = ConfirmPopView(
            this, "确定删除该条稿件？", "取消", "确定", object : ConfirmPopView.ConfirmCallback {
                override fun onConfirm() {
                    confirmPopView?.dismiss()
                    deleteById(position)
                }

                override fun onCancel() {
                    confirmPopView?.dismiss()
                }

            }
        )
        if (confirmPopView?.isShowing == false) {
            confirmPopView?.showPopupWindow()
        }
    }

    private fun deleteById(position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The entity is captured by position before the delete so the same object can be
            // compared once back on the main thread.
            val draft = adapter.data[position] as ManuscriptDraftEntity
            AppDatabase.getInstance(this@DraftsActivity).manuscriptDraftDao.deleteById(draft.id)
            withContext(Dispatchers.Main) {
                // The observer may have swapped in a new list in the meantime, so the row is
                // removed only when the very same entity object still sits at that position.
                // Example: with drafts A and B and position 1, removeAt(1) runs only if data[1] is
                // still B.
                if (adapter.data.getOrNull(position) === draft) {
                    adapter.removeAt(position)
                }
            }
        }
    }


    /**
     * Each of the four known media types opens its own creation screen with the NEW_MEDIA biz
     * type, the draft as the manuscriptInfo parcelable and fromDrafts set to true. A draft whose
     * type matches none of them does nothing when tapped.
     */
    private fun openDraft(position: Int) {
        val draft = adapter.data[position] as ManuscriptDraftEntity
        val type = draft.type
        when {
            type == MediaType.ARTICLE.getType() -> {
                RouterManager.getRouter().build("/work/activity/CreateManuscriptActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            type == MediaType.SINGLE_PICTURE.getType() -> {
                RouterManager.getRouter().build("/work/activity/CreateAtlasActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            type == MediaType.VIDEO.getType() -> {
                RouterManager.getRouter().build("/work/activity/CreateVideoActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            type == MediaType.AUDIO.getType() -> {
                RouterManager.getRouter().build("/work/activity/CreateAudioActivity")
                    .withInt("bizType", BizType.NEW_MEDIA.value)
                    .withParcelable("manuscriptInfo", draft)
                    .withBoolean("fromDrafts", true)
                    .navigation()
            }
            else -> Unit
        }
    }
}
