/*
 * Loads the saved tenant id, then fetches all tenants and shows the one flagged isSelected == 1,
 * saving its id through CloudLesseeHolder. The switch button lists tenant names. Picking one asks
 * the server to switch and, on success, saves and shows that tenant and refetches the
 * pending-review count. That count is also refetched on every onResume, and the three cards open
 * the cloud library, the personal library and the pending-review list.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.cloud.CloudLesseeHolder
import app.util.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityCloudEditorBinding
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.LesseeBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 云编辑：当前租户（可切换，切换后的租户ID供稿库请求使用）、云稿库、个人稿库（中央稿件库）、
 * 待我审核的稿件及其数量
 */
@Route(path = "/work/activity/CloudEditorActivity")
class CloudEditorActivity : BaseTitleActivity<RmcbActivityCloudEditorBinding>() {

    private val centralViewModel by viewModels<CentralViewModel>()
    private val lessees = mutableListOf<LesseeBean>()

    override fun getTitleName(): String = resources.getString(R.string.cloud_editor)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        // Loads the stored tenant id before the first request below is made.
        CloudLesseeHolder.loadLesseeId()
        centralViewModel.getAllLessee().observe(this) {
            if (it is Result.Success) {
                lessees.clear()
                lessees.addAll(it.data!!.list)
                // If no tenant is flagged, the label stays as it was and no id is saved.
                lessees.find { bean -> bean.isSelected == 1 }?.let { bean -> showLessee(bean) }
            }
        }
        viewBinding.switchChannelTv.onClick { showLesseeDialog() }
        viewBinding.materialCardViewCloud.onClick { startActivity(intentFor<CloudManuscriptLibraryActivity>()) }
        viewBinding.materialCardViewPersonal.onClick { startActivity(intentFor<CentralManuscriptLibraryActivity>()) }
        viewBinding.materialCardViewWait.onClick { startActivity(intentFor<PendingReviewActivity>()) }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here updates the count each time the screen returns to the foreground, such
        // as after the review list.
        loadWaitCount()
    }

    /** The number of manuscripts waiting for this user's review (auditType 1). */
    private fun loadWaitCount() {
        centralViewModel.getManuscriptListNum(1).observe(this) {
            if (it is Result.Success) {
                viewBinding.tvCount.text = it.data!!.num.toString()
            }
        }
    }

    private fun showLessee(bean: LesseeBean) {
        CloudLesseeHolder.saveLesseeId(bean.id)
        viewBinding.currentChannelTv.text = bean.name
    }

    private fun showLesseeDialog() {
        AlertDialog.Builder(this)
            .setItems(lessees.map { it.name }.toTypedArray()) { _, which ->
                val bean = lessees[which]
                centralViewModel.switchLessee(bean.id).observe(this) {
                    if (it is Result.Success) {
                        // The tenant is saved and shown only after the server confirms the switch;
                        // on error the previous tenant stays.
                        showLessee(bean)
                        loadWaitCount()
                    } else if (it is Result.Error) {
                        ToastUtils2.show(it.msg)
                    }
                }
            }
            .show()
    }
}
