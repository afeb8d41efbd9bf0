package com.dravator.basic.core.js

import app.dialog2.CommonDialog
import com.blankj.utilcode.util.PhoneUtils

class ToastCallback(private val message:String?): CommonDialog.DialogActionListener {
    override fun onConfirmInput(value: String?) {
    }

    override fun onCancel2() {
    }

    /**
     * Only onConfirm acts here; the input and cancel callbacks do nothing.
     */
    override fun onConfirm() {
        PhoneUtils.dial(message.orEmpty())
    }
}
