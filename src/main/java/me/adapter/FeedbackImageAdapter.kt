/*
 * Shows each feedback attachment as an image row: Glide loads the attachment's path into the image
 * view, then the view is resized through the image-loader helper.
 */
package me.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.dao.model.response.feedback.FeedbackAttachBean
import com.dravator.basic.me.R

/**
 * description：反馈照片
 */
class FeedbackImageAdapter : BaseQuickAdapter<FeedbackAttachBean, BaseViewHolderKt>(R.layout.item_feedback_image_list){
    override fun convert(holder: BaseViewHolderKt, item: FeedbackAttachBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        item.run {
            Glide.with(context).load(path).into(imageView)
            // Resizes the view using three columns, a "1:1" ratio and 32 as the last argument;
            // this runs after the Glide load request is issued.
            ImageLoaderHelper.getInstance().setImageRatioByColumns(context, imageView, 3, "1:1", 32)
        }
    }
}
