/*
 * Binds TopicData into topic_item_more_topic_list rows. The title goes through
 * lj_topic_name_format, and iv_img gets a width derived from the screen width. The cover is loaded
 * with Glide and restricted to cache whenever GlideImageLoader.shouldLoadFromCacheOnly returns
 * true.
 */
package topic.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.DensityUtils
import app.util.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import net.dravator.topics.R

class MoreTopicAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_more_topic_list) {
    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text =
            String.format(context.getString(R.string.lj_topic_name_format), item.title)
        // The width is widthPixels minus dpToPx(263f). On a 1080-pixel screen where that call
        // returns 789, the image is 291 pixels wide, and toInt drops any fraction.
        val imgW: Float =
            context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(context, 263f)
        with((holder.getView<RCImageView>(R.id.iv_img))) {
            val params = layoutParams
            params.width = imgW.toInt()
            // Setting the params back through setLayoutParams makes the view lay out again with
            // the new width.
            setLayoutParams(params)
        }
        Glide.with(context).load(item.coverImg)
            .placeholder(R.drawable.ic_lj_topic_default)
            .apply(
                RequestOptions().onlyRetrieveFromCache(
                    GlideImageLoader.shouldLoadFromCacheOnly(
                        context
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_img))
    }
}
