/*
 * Lists channels by name and shows the moreIv arrow only for channels whose children list is
 * non-empty. moreIv is registered as a child-click view, so taps on it reach the caller's
 * child-click listener.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.ChannelBean

/**
 * 频道列表：显示频道名，有下级频道时显示 moreIv（进入下级，由调用方的子项点击处理）
 */
@Suppress("UNCHECKED_CAST")
class ChannelListAdapter(channels: List<ChannelBean>?) :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.rmcb_layout_channel_item2, channels as MutableList<ChannelBean>?) {

    init {
        addChildClickViewIds(R.id.moreIv)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        holder.setText(R.id.channelNameTv, item.name)
        holder.setImageResource(R.id.moreIv, R.drawable.rmcb_ic_right_more_blue)
        holder.setGone(R.id.moreIv, item.children.isNullOrEmpty())
    }
}
