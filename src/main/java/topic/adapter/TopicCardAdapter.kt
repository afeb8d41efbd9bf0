/*
 * Binds TopicData into topic_item_topic cards sized so that three fit across the screen. The title
 * is formatted by lj_topic_name_format, and the cover is loaded by Glide into lj_image.
 */
package topic.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ScreenUtils
import app.util.DensityUtils
import app.util.GlideImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

class TopicCardAdapter : BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_topic) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TopicData) {
        holder.getView<TextView>(R.id.tv_title).text =
            String.format(context.getString(R.string.lj_topic_name_format), item.title)
        with(holder.getView<ConstraintLayout>(R.id.cl_root)) {
            // On a 1080-pixel screen where dpToPx(75f) is 225, 855 pixels remain, giving 285 per
            // card, and toInt truncates any fraction. The width is recomputed on every bind.
            layoutParams.width =
                ((ScreenUtils.screenWidth - DensityUtils.dpToPx(context, 75f)) / 3).toInt()
        }
        // When shouldLoadFromCacheOnly returns true, Glide only reads its caches, so a cover that
        // is not cached is not fetched.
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
