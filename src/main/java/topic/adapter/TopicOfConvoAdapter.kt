/*
 * Binds TopicData into sc_item_topic_of_convo rows. The raw title goes into tv_name, without the
 * lj_topic_name_format wrapping used elsewhere, and fansNum is formatted by fans_num_format into
 * tv_fans_num.
 */
package topic.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

class TopicOfConvoAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolderKt>(R.layout.sc_item_topic_of_convo) {
    override fun convert(holder: BaseViewHolderKt, item: TopicData) {
        holder.getView<TextView>(R.id.tv_name).text = item.title
        holder.getView<TextView>(R.id.tv_fans_num).text =
            context.getString(R.string.fans_num_format, item.fansNum)
    }
}
