/*
 * Binds TopicData into topic_item_topic_vertical rows. Each row gets the title through
 * lj_topic_name_format, a visit-count label, an lj_image width derived from the screen width, and
 * a Glide cover load that can be limited to cache. Taps on tv_into are reported as child clicks.
 */
package topic.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ScreenUtils
import app.util.DensityUtils
import app.util.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import net.dravator.topics.R

class VerticalTopicAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_topic_vertical) {
    init {
        // Registering tv_into here lets an OnItemChildClickListener set on this adapter receive
        // its taps. Views that are not registered produce no child-click callbacks.
        addChildClickViewIds(R.id.tv_into)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text =
            String.format(context.getString(R.string.lj_topic_name_format), item.title)
        // A zero count hides the label. The other branch shows it again, so a recycled view that
        // was hidden once is visible for a topic with visits.
        if (item.visitCount == 0) {
            holder.getView<TextView>(R.id.tv_visitCount).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_visitCount).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_visitCount).text =
                String.format(context.getString(R.string.visitCount), item.visitCount)
        }
        with(holder.getView<RCImageView>(R.id.lj_image)) {
            // The width is the screen width minus dpToPx(256F). A 1080-pixel screen where that
            // call gives 768 yields 312, and toInt truncates any fraction.
            layoutParams.width =
                (ScreenUtils.screenWidth - DensityUtils.dpToPx(context, 256F)).toInt()
        }
        // When shouldLoadFromCacheOnly returns true, the request only reads Glide's caches, so a
        // cover that is not cached is not fetched.
        Glide.with(context).load(item.coverImg)
            .placeholder(R.drawable.ic_lj_topic_default)
            .apply(
                RequestOptions().onlyRetrieveFromCache(
                    GlideImageLoader.shouldLoadFromCacheOnly(
                        context
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.lj_image))
    }
}
