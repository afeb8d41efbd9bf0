/*
 * Shows a four-item popup below an anchor view and reports each tap to a single listener as a
 * position.
 */
package dt

import android.content.Context
import android.view.Gravity
import android.view.View
import com.dravator.rmcb.R
import razerdp.basepopup.BasePopupWindow

/**
 * 新建稿件菜单：文稿、图集、视频、音频，依次回调位置 1-4。
 * initView 设置内容；setAnchorView 把菜单贴在锚点视图底部显示。
 */
class CreateMenuPopup(context: Context) : BasePopupWindow(context) {

    private var onItemClick: ((Int) -> Unit)? = null

    fun initView() {
        setContentView(createPopupById(R.layout.rmcb_pop_create_menu))
        // Positions come from list order plus one, so the video item at index 2 reports 3. The
        // listener is read at tap time, so it may be set after initView.
        listOf(R.id.createArticleTv, R.id.createAtlasTv, R.id.createVideoTv, R.id.createAudioTv)
            .forEachIndexed { index, id ->
                findViewById<View>(id).setOnClickListener { onItemClick?.invoke(index + 1) }
            }
    }

    fun setAnchorView(anchor: View) {
        // The gravity is set before each show, which keeps the popup below the anchor.
        setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.BOTTOM)
        showPopupWindow(anchor)
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }
}
