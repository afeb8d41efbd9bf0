/*
 * Lists TopicData items in topic_item_choose_topic rows and shows each title through
 * lj_topic_name_format. The row whose id equals selectedId is highlighted with iv_choose and the
 * topic_shape_black_4_corner_8 background. setSelectedId stores the id and triggers a full rebind,
 * which is how the highlight moves from one row to another.
 */
package topic.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

class ChooseTopicAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolder>(R.layout.topic_item_choose_topic) {
    /**
     * Null until setSelectedId runs. In that state convert skips the highlight block entirely.
     */
    private var selectedId: String? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TopicData) {
        val container = holder.getView<LinearLayout>(R.id.ll_container)
        val ivChoose = holder.getView<ImageView>(R.id.iv_choose)
        holder.setText(
            R.id.tv_name,
            context.getString(R.string.lj_topic_name_format, item.title)
        )
        selectedId?.let {
            // A row whose id differs hides iv_choose and drops the background, which clears any
            // mark a recycled view carried.
            if (item.id == it) {
                ivChoose.visibility = View.VISIBLE
                container.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.topic_shape_black_4_corner_8
                )
            } else {
                ivChoose.visibility = View.GONE
                container.background = null
            }
        }
    }

    fun setSelectedId(id: String) {
        this.selectedId = id
        notifyDataSetChanged()
    }
}
