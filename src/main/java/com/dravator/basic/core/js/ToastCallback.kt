package com.dravator.basic.core.js

import app.dialog2.CommonDialog
import com.blankj.utilcode.util.x0_2

class ToastCallback(private val message:String?): CommonDialog.DialogActionListener {
    override fun onConfirmInput(value: String?) {
    }

    override fun onCancel2() {
    }

    /**
     * Only getInstance acts here; the input and cancel callbacks do nothing.
     */
    override fun getInstance() {
        x0_2.b(message)
    }
}
