/*
 * Binds topic entries into rows of the topic_item_post_topic layout, formatting each name with
 * lj_topic_name_format.
 */
package topic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class TopicNameAdapter : BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.topic_item_post_topic) {

    override fun convert(holder: BaseViewHolderKt, item: PostTopicData) {
        var name = item.topicName
        // Names over ten characters become the first ten plus "..." before formatting; shorter
        // names pass through unchanged.
        if (name.length > 10) {
            name = name.substring(0, 10)
            name += "..."
        }
        val size = context.getString(R.string.lj_topic_name_format, name)
        holder.setText(R.id.sc_tv_topic, size)
    }

}
