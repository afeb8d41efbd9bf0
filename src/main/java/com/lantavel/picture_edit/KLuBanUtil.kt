package com.lantavel.picture_edit

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.forjrking.lubankt.Luban

object KLuBanUtil {
    fun compressImage(context: FragmentActivity, imgPath: String, listener: CompressCallback) {
        //content:// 开头的路径按Uri加载
        if (imgPath.startsWith("content://")) {
            // The option chain here and the one in the path branch are duplicated, so a change to
            // one must be copied to the other.
            val uri = Uri.parse(imgPath)
            context.let {
                Luban.with(it)
                    .load(uri)
                    .concurrent(true)
                    .useDownSample(true)
                    .format(Bitmap.CompressFormat.PNG)
                    .ignoreBelow(300L)
                    .quality(95)
                    .compressObserver {
                        onSuccess { file ->
                            listener.onSuccess(file)
                        }
                        // The listener is not told when compression starts.
                        onStart { }
                        onCompletion {
                            //最后一个图片压缩后调用此方法
                            listener.onCompletion()
                        }
                        // A failure ends the batch without a file.
                        onError { e, _ ->
                            //压缩失败时调用此方法包含throwable
                            e.printStackTrace()
                            // Calling onCompletion here means a caller waiting for completion is
                            // still released when onSuccess never came.
                            listener.onCompletion()
                        }
                    }
                    .launch()
            }
        } else {
            // Plain file-system paths are passed as strings, not as Uris.
            Luban.with(context)
                //传入要压缩的图片路径
                .load(imgPath)
                .concurrent(true)
                .useDownSample(true)
                //设置压缩后的格式本列子中压缩为PNG
                .format(Bitmap.CompressFormat.PNG)
                .ignoreBelow(300L)
                .quality(95)
                .compressObserver {
                    onSuccess { file ->
                        listener.onSuccess(file)
                    }
                    onStart { }
                    onCompletion {
                        //最后一个图片压缩后调用此方法
                        listener.onCompletion()
                    }
                    onError { e, _ ->
                        //压缩失败时调用此方法包含throwable
                        e.printStackTrace()
                        // As in the Uri branch, an error is only logged and then reported as
                        // completion.
                        listener.onCompletion()
                    }
                }
                .launch()
        }

    }
}
