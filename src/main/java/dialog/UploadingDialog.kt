package dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.dravator.rmcb.R

/**
 * 上传中提示框：显示 rmcb_dialog_loading 并在 tipTextView 中显示提示文字，上传期间不可取消
 */
class UploadingDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.rmcb_dialog_loading)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String) {
        findViewById<TextView>(R.id.tipTextView).text = message
    }
}
