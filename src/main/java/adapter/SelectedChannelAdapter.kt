/*
 * Lists chosen channels by name, each with a close icon in deleteIv. deleteIv is a child-click
 * view, so taps on it go to the caller's child-click listener.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.rmcb.R
import com.dravator.rmcb.work.network.response.ChannelBean

/**
 * 已选频道：显示频道名和删除按钮 deleteIv（由调用方的子项点击处理）
 */
class SelectedChannelAdapter(channels: MutableList<ChannelBean>) :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.rmcb_channel_check_item, channels) {

    init {
        addChildClickViewIds(R.id.deleteIv)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        holder.setText(R.id.channelTv, item.name)
        holder.setImageResource(R.id.deleteIv, R.drawable.rmcb_ic_left_close)
    }
}
