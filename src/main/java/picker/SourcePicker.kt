package picker

import android.app.AlertDialog
import android.content.Context

/**
 * 附件来源选择：0 拍照、1 拍摄视频、2 录音、3 文件；选中后把序号交给监听
 */
class SourcePicker private constructor() {

    private var context: Context? = null

    fun interface OnSelectListener {
        fun onSelect(source: Int)
    }

    fun with(context: Context): SourcePicker {
        this.context = context
        return this
    }

    /**
     * Shows the choices over the context given to with(); the context is let go at once, so the
     * shared picker holds no screen.
     */
    fun setOnSelectListener(listener: OnSelectListener) {
        val context = this.context ?: return
        this.context = null
        AlertDialog.Builder(context)
            .setItems(SOURCES) { dialog, which ->
                dialog.dismiss()
                listener.onSelect(which)
            }
            .show()
    }

    companion object {
        private val SOURCES = arrayOf("拍照", "拍摄视频", "录音", "文件")

        private val INSTANCE = SourcePicker()

        @JvmStatic
        fun getInstance(): SourcePicker = INSTANCE
    }
}
