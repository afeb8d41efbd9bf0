/*
 * Shows short-video thumbnails, each with a cover image and a like count. The like count is looked
 * up in the shared propertiesMap by item id. A full bind loads the cover, sets the count and
 * resets the like icon. A PAYLOAD_LIKE partial update rewrites only the count text, so the cover
 * is not reloaded after the map changes.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dravator.rmcb.work.adapter.VBViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.LayoutChannelVideoItemBinding

import app.work.list.BaseVbAdapter
import app.util.StringUtils2

import java.util.HashMap

/**
 * Short-video channel thumbnail adapter.
 * Displays cover + like count overlay.
 */
class ShortVideoChannelAdapter(private val propertiesMap: HashMap<String, NewsPropertiesBean>) :
    BaseVbAdapter<NewsItemBean, LayoutChannelVideoItemBinding>() {

    companion object {
        const val PAYLOAD_LIKE = 666
    }

    override fun convert(holder: VBViewHolder<LayoutChannelVideoItemBinding>, item: NewsItemBean) {
        Glide.with(context).load(item.articleBean.mCoverImg_s)
            .into(holder.binding.coverIv)
        bindLikeCount(holder, item)
        // Every full bind resets the icon to the unpraised white drawable, whatever the item's
        // like state.
        holder.binding.likeIv.setImageResource(R.drawable.ic_unpraise_white_30)
    }

    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // The type check lets payloads that are not Int, or other Int values, pass without
                // effect.
                if (it is Int && it == PAYLOAD_LIKE) {
                    bindLikeCount(holder, item)
                }
            }
        }
    }

    private fun bindLikeCount(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        bean: NewsItemBean
    ) {
        // A missing map entry, or a praiseCount of zero or less, leaves the text empty. Only
        // positive counts go through StringUtils2.formatCount.
        val propertiesBean = propertiesMap[bean.id]
        val praise = propertiesBean?.let {
            if (it.praiseCount > 0) {
                StringUtils2.formatCount(it.praiseCount)
            } else {
                ""
            }
        } ?: ""
        holder.binding.likeNumTv.text = praise
    }

    /**
     * Inflates without attaching to the parent, since the RecyclerView attaches item views itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutChannelVideoItemBinding = LayoutChannelVideoItemBinding.inflate(inflater, parent, false)
}
