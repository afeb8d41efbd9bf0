/*
 * Shows CommunityChannelBean entries in topic_item_choose_topic rows. The row whose code equals
 * selectedCode gets a visible iv_choose and the topic_shape_black_4_corner_8 background. The
 * caller picks the entry through setSelectedCode, which stores the code and rebinds the whole
 * list.
 */
package topic.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import net.dravator.topics.R

class ChooseChannelAdapter :
    BaseQuickAdapter<CommunityChannelBean, BaseViewHolder>(R.layout.topic_item_choose_topic) {
    /**
     * Stays null until setSelectedCode is first called. While it is null, convert only sets the
     * name and leaves iv_choose and the container background as they are.
     */
    private var selectedCode: String? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommunityChannelBean) {
        val container = holder.getView<LinearLayout>(R.id.ll_container)
        val ivChoose = holder.getView<ImageView>(R.id.iv_choose)
        holder.setText(R.id.tv_name, item.name)
        selectedCode?.let {
            if (item.code == it) {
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

    fun setSelectedCode(id: String) {
        this.selectedCode = id
        // Every row rebinds, so the earlier match loses its mark and the new one gains it.
        notifyDataSetChanged()
    }
}
