package com.dravator.rmcb.work.fragment

import com.dravator.basic.common.widget.dialog.ConfirmDialog
import com.dravator.rmcb.work.network.response.ManuscriptBean

/**
 * Confirming deletes the checked manuscripts (their ids joined by commas); either button closes
 * the dialog.
 */
class ListConfirmListener(
    private val data: List<Any?>,
    private val fragment: ManuscriptListFragment,
    private val dialog: ConfirmDialog
) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm(confirmed: Boolean) {
        dialog.dismiss()
        if (confirmed) {
            fragment.deleteManuscript2(data.joinToString(",") { (it as ManuscriptBean).id })
        }
    }
}
