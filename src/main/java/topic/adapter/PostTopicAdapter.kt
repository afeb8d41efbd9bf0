/*
 * Binds each topic entry into a row, showing its name through a formatted string resource.
 */
package topic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostTopicData
import net.dravator.topics.R

class PostTopicAdapter : BaseQuickAdapter<PostTopicData, BaseViewHolderKt>(R.layout.sc_item_post_topic) {

    override fun convert(holder: BaseViewHolderKt, item: PostTopicData) {
        var name = item.topicName
        // Names longer than ten characters are cut to the first ten plus "...", so a 14-character
        // name shows as 13 characters before formatting.
        if (name.length > 10) {
            name = name.substring(0, 10)
            name += "..."
        }
        holder.setText(R.id.sc_tv_topic, context.getString(R.string.topic_name_format, name))
    }

}
