/*
 * Runs one startActivityForResult from a fragment so the result returns to its own
 * onActivityResult. The caller must call launchForResult before the fragment is attached, because
 * the first onAttach starts the stored intent with the stored request code. Only a RESULT_OK
 * result carrying the matching code reaches the callback. Detaching clears the intent and
 * callback, so any later result is dropped.
 */
package app.ghost

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * 空心Fragment，作用用来接受startActivityForResult的回调
 * <br></br>
 * 原理：Fragment onAttach的时候调用startActivityForResult，这样回调就会回到Fragment的onActivityResult
 */
class GhostFragment : Fragment() {
    private var requestCode = -1
    private var pendingIntent: Intent?=null
    private var resultCallback: ((Intent?) -> Unit)? = null
    /**
     * Guards both onAttach overloads, so the intent starts once even when both run for one attach,
     * and never again after a reattach.
     */
    private var launched = false

    fun launchForResult(
        requestCode: Int,
        intent: Intent,
        callback: (Intent?) -> Unit
    ) {
        this.requestCode = requestCode
        this.pendingIntent = intent
        this.resultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                resultCallback?.invoke(data)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (!launched) {
            launched = true
            pendingIntent?.let { startActivityForResult(it, requestCode) }
        }
    }

    override fun onDetach() {
        super.onDetach()
        pendingIntent = null
        resultCallback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!launched) {
            launched = true
            pendingIntent?.let { startActivityForResult(it, requestCode) }
        }
    }
}
