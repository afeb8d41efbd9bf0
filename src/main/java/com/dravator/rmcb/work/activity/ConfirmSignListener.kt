/*
 * Reads newsId, selectColumnList and centralViewModel from the ChooseSignChannelActivity it is
 * given, and observes the sign request with that activity's lifecycle.
 */
package com.dravator.rmcb.work.activity

import com.dravator.basic.common.widget.dialog.ConfirmDialog
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.params.SignBatchBean
import app.util.ToastUtils2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Confirming signs the manuscript into the picked channels and columns; on success the lists are
 * told (SignChannelEvent) and the screen closes. Either button closes the dialog.
 */
class ConfirmSignListener(
    private val activity: ChooseSignChannelActivity,
    private val dialog: ConfirmDialog
) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm(confirmed: Boolean) {
        dialog.dismiss()
        if (!confirmed) {
            return
        }
        // A missing news id or site id is sent as an empty string rather than stopping the
        // request.
        val bean = SignBatchBean(
            activity.newsId ?: "",
            AppThemeInstance.getInstance().appTheme.siteId ?: "",
            activity.selectColumnList
        )
        // Observed with the activity as owner, so results are delivered only while it is started.
        activity.centralViewModel.manuscriptSign(bean).observe(activity) {
            when (it) {
                is Result.Success -> {
                    ToastUtils2.show("签入成功")
                    // The event is posted from a coroutine on the activity's lifecycleScope.
                    activity.lifecycleScope.launch {
                        postSignChannelEvent()
                    }
                    activity.finish()
                }
                is Result.Error -> ToastUtils2.show(it.msg)
            }
        }
    }
}
