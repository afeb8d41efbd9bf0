/*
 * Shows selected media as sc_item_media tiles. An item flagged by isAddBtn is drawn as the
 * add-photo tile, and every other item is drawn as an image or video thumbnail with a delete icon.
 * The two getters turn the adapter's data back into lists for the caller, skipping add items.
 */
package topic.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia
import app.util.GlideImageLoader
import net.dravator.topics.R

class MediaFilesAdapter : BaseQuickAdapter<SelectedMediaData,BaseViewHolderKt>(R.layout.sc_item_media) {
    override fun convert(holder: BaseViewHolderKt, item: SelectedMediaData) {
        val media = item.mediaData
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val ivDel=holder.getView<ImageView>(R.id.iv_del)
        val ivPlayVideo = holder.getView<ImageView>(R.id.iv_play_video)
        //添加按钮
        if (item.isAddBtn()) {
            ivDel.visibility=View.GONE
            ivPlayVideo.visibility = View.GONE
            ivImage.setImageResource(R.drawable.ic_common_add_photo)
        } else {
            // A non-add item without mediaData returns here, before any of its views are changed.
            if (media == null) return
            ivDel.visibility=View.VISIBLE
            //判断是图片还是视频
            val isImage = media.mimeType == PictureMimeType.ofImage()
            // Images load from getPhotoPath and everything else loads from getVideoPath.
            // iv_play_video is shown only for the non-image case.
            if (isImage) {
                ivPlayVideo.visibility = View.GONE
                GlideImageLoader.displayImage(2,context,ivImage,item.getPhotoPath())
            } else {
                ivPlayVideo.visibility = View.VISIBLE
                GlideImageLoader.displayImage(2,context,ivImage,item.getVideoPath())
            }
        }
    }
    //获取非添加按钮
    fun getMediaDataList(): List<LocalMedia> {
        return data.filter {
            !it.isAddBtn()
        }.mapNotNull {
            it.mediaData
        }
    }

    //获取非添加按钮路径
    fun getPathList(): List<String?> {
        return data.filter {
            !it.isAddBtn()
        }.map {
            it.getPath()
        }
    }
}
