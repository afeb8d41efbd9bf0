package com.lantavel.picture_edit

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.forjrking.lubankt.Luban

object KLuBanUtil {
    fun compressImage(context: FragmentActivity, imgPath: String, listener: CompressCallback) {
        //content:// 开头的路径按Uri加载
        if (imgPath.startsWith("content://")) {
            val uri = Uri.parse(imgPath)
            context.let {
                // Apart from the source given, this chain matches the one in the else branch, so a
                // change to one should be made to both.
                Luban.b.b(it)
                    .b(uri)
                    .d(true)
                    .E(true)
                    .f(Bitmap.CompressFormat.PNG)
                    .q(300L)
                    .s(95)
                    .c {
                        h { file ->
                            listener.onSuccess(file)
                        }
                        g { }
                        e {
                            //最后一个图片压缩后调用此方法
                            listener.onCompletion()
                        }
                        // A failure only prints the throwable. This handler makes no call on the
                        // listener, so the caller gets neither onSuccess nor onCompletion from it.
                        f { e, _ ->
                            //压缩失败时调用此方法包含throwable
                            e.printStackTrace()
                        }
                    }
                    .r()
            }
        } else {
            Luban.b.b(context)
                //传入要压缩的图片路径
                .e(imgPath)
                .d(true)
                .E(true)
                //设置压缩后的格式本列子中压缩为PNG
                .f(Bitmap.CompressFormat.PNG)
                .q(300L)
                .s(95)
                .c {
                    h { file ->
                        listener.onSuccess(file)
                    }
                    g { }
                    e {
                        //最后一个图片压缩后调用此方法
                        listener.onCompletion()
                    }
                    f { e, _ ->
                        //压缩失败时调用此方法包含throwable
                        e.printStackTrace()
                    }
                }
                .r()
        }

    }
}
