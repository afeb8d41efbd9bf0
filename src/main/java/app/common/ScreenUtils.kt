package app.common

import android.content.res.Resources

/** Screen size of the device. */
object ScreenUtils {
    /** Width of the screen in pixels. */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
