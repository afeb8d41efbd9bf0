package com.dravator.client

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.tencent.smtt.sdk.ValueCallback

/**
 * 文件选择结果回调，处理文件选择操作的返回结果。
 *
 * 用于处理通过 `ActivityResultLauncher` 启动的文件选择结果。
 * 如果返回了数据，将文件的 URI 返回给回调，否则取消操作。
 */
class FileChooserResultCallback(
    private val callback: ValueCallback<Array<Uri>>?
) : (ActivityResult) -> Unit? {

    /**
     * 处理文件选择的结果。
     *
     * @param result 返回的结果对象，包含用户选择的文件信息。
     * @return 有返回数据但回调为 null 时返回 null；否则返回 [Unit]。
     *         没有返回数据时调用 [WebCaptureHelper.cancelFileChooser]。
     */
    override fun invoke(result: ActivityResult): Unit? {
        // A null data intent is treated as cancellation, even when the result code reports
        // success.
        val intent = result.data

        // 如果返回的数据不为 null，则表示选择成功
        return if (null != intent) {
            // 使用安全调用确保 callback 不为 null
            val cb = callback ?: return null

            // 没有选中任何文件时保持空数组
            var uri: Array<Uri> = arrayOf()

            // 尝试解析选中的文件 URIs
            try {
                // A single pick arrives in dataString; when clipData is present it takes
                // precedence.
                val dataString = intent.dataString
                if (dataString != null && intent.clipData == null) {
                    uri = arrayOf(Uri.parse(dataString))  // 如果是单个 URI，返回数组包含该 URI
                } else {
                    intent.clipData?.let {
                        // The cast leaves null slots until the loop fills them; if getItemAt
                        // throws, the later slots stay null and the partly filled array is still
                        // delivered.
                        uri = arrayOfNulls<Uri>(it.itemCount) as Array<Uri>
                        var i = 0
                        while (i < it.itemCount) {
                            uri[i] = it.getItemAt(i).uri
                            i++
                        }
                    }
                }
            } catch (ignore: Exception) {
                // 出现异常时，回传已解析到的结果
            }

            // 将选择的文件 URIs 返回给回调
            cb.onReceiveValue(uri)
        } else {
            // 如果未成功选择文件，则取消文件选择操作
            WebCaptureHelper.cancelFileChooser(callback)
            // The else branch yields Unit so the null return is reserved for a missing callback.
            Unit
        }
    }
}
