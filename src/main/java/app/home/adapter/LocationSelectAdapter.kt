/*
 * Lists channels for picking a location, marks selected ones with a tinted icon, and narrows the
 * list by a text query. setList stores the full list both in the base adapter's data and in items.
 * The filter searches data and publishes its matches into items. getDefItemCount and getChannel
 * read items, so counts and positions follow the last filter result.
 */
package app.home.adapter

import android.graphics.drawable.Drawable
import android.widget.Filter
import android.widget.TextView

import androidx.annotation.IntRange
import androidx.core.graphics.drawable.DrawableCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

/**
 * Rows are read from items, which filtering and setList replace.
 */
class LocationSelectAdapter : BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_select_location) {

    // Channels currently shown; replaced by filtering and by setList
    private var items: List<ChannelBean> = mutableListOf()

    override fun convert(viewHolder: BaseViewHolder, item: ChannelBean) {
        // The bean comes from items by adapter position rather than from item, so it matches the
        // filtered list.
        val posit: Int = viewHolder.bindingAdapterPosition
        val bean: ChannelBean = items[posit]
        val tvName: TextView = viewHolder.getView(R.id.tv_name)

        tvName.text = bean.name

        if (checkIcon == null) {
            // The icon is built once, tinted with the first bound row's text color, and every
            // later row reuses that tint.
            checkIcon = context.resources.getDrawable(R.drawable.ic_qiqu_location)
            checkIcon?.let {
                // A drawable needs bounds before setCompoundDrawables can show it; here the bounds
                // are its minimum size.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                DrawableCompat.setTint(it, tvName.currentTextColor)

            }
        }
        if (bean.isSelected) {
            tvName.setCompoundDrawables(null, null, checkIcon, null)
        } else {
            tvName.setCompoundDrawables(null, null, null, null)
        }

    }

    var checkIcon: Drawable? = null

    fun createFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result: List<ChannelBean>
                // An empty query restores the full list from data.
                if (charString.isEmpty()) {
                    result = data
                } else {
                    val filteredList: MutableList<ChannelBean> = ArrayList()
                    for (str in data) {
                        // This is a case-sensitive substring test, so "par" does not match a name
                        // "Paris".
                        if (str.getName().contains(charString)) {
                            filteredList.add(str)
                        }
                    }
                    result = filteredList

                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Swapping items and notifying redraws the whole list with the matches.
                items = filterResults.values as List<ChannelBean>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * position must lie within the current filtered items, not the full data.
     */
    fun getChannel(@IntRange(from = 0) position: Int): ChannelBean {
        return items[position]
    }

    override fun getDefItemCount(): Int {
        return items.size
    }

    override fun setList(data: Collection<ChannelBean>?) {
        super.setList(data)
        // items holds the same collection as data, so an empty query later restores it.
        items = data as List<ChannelBean>
    }
}
