package com.dravator.rmcb.work.fragment

import com.dravator.basic.common.widget.dialog.ConfirmDialog

/**
 * Confirming submits the checked manuscripts to the first review; either button closes the dialog.
 */
class SubmitConfirmListener(
    private val fragment: ManuscriptListFragment,
    private val dialog: ConfirmDialog
) : ConfirmDialog.OnConfirmListener {
    override fun onConfirm(confirmed: Boolean) {
        dialog.dismiss()
        if (confirmed) {
            fragment.submitSelected()
        }
    }
}
