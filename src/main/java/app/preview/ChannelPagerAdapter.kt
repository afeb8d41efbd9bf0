/*
 * Shows channels in pages, one list of ChannelBean per page. Each page fills its own grid through
 * a fresh SubColumnAdapter, and tapping a cell opens that channel through AppNavigator.
 */
package app.preview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.politics.gy.R


class ChannelPagerAdapter(channelBeans: MutableList<List<ChannelBean>>) : BaseQuickAdapter<List<ChannelBean>, BaseViewHolder>(
        R.layout.recycler_item_child_channel_pager, channelBeans) {

    override fun convert(holder: BaseViewHolder, item: List<ChannelBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        if (recyclerView.layoutManager == null) {
            // Columns are the page's item count capped at five, so 3 items give 3 columns and 8
            // items give 5 columns over 2 rows.
            recyclerView.layoutManager = GridLayoutManager(context, minOf(item.size, 5))
        }
        val adapter = SubColumnAdapter()
        recyclerView.adapter = adapter
        adapter.setList(item)
        // The position indexes the same page list that was handed to setList, so the tapped cell
        // maps to the right channel.
        adapter.setOnItemClickListener { _, _, position ->
            AppNavigator.openChannel(context, item[position])
        }
    }

}
