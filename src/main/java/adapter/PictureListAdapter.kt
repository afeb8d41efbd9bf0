/*
 * Image cells for quick submission: an item with a null or empty url is the add cell, and any
 * other item loads its url and shows btn_del. Both iv_image and btn_del are child-click views, so
 * the caller's listener tells add from delete by view id.
 */
package adapter

import android.widget.ImageView
import app.util.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.rmcb.R
import com.dravator.rmcb.dao.model.response.work.FastFileData

/**
 * 快速发稿列表图片：每格显示已上传的图片，空格显示添加图标；
 * iv_image（空格时选图）和 btn_del（删除）由调用方的子项点击处理
 */
class PictureListAdapter : BaseQuickAdapter<FastFileData, BaseViewHolder>(R.layout.rmcb_item_image_select) {

    init {
        addChildClickViewIds(R.id.iv_image, R.id.btn_del)
    }

    override fun convert(holder: BaseViewHolder, item: FastFileData) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        if (item.url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.rmcb_ic_add_attach)
            holder.setGone(R.id.btn_del, true)
        } else {
            GlideImageLoader.displayImage(0, context, imageView, item.url)
            holder.setImageResource(R.id.btn_del, R.drawable.rmcb_ic_content_delete)
            // Both branches set btn_del's visibility because cells are reused, and a former add
            // cell must show the button again.
            holder.setGone(R.id.btn_del, false)
        }
    }
}
