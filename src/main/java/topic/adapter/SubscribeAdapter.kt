/*
 * Binds a SubscribeBean into an sc_item_media_num row. name goes into tv_name, and logo is passed
 * through tag() to an ImageHelper builder that targets iv_image with ic_user_default as its
 * placeholder.
 */
package topic.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import image.loader.ImageHelper
import net.dravator.topics.R

class SubscribeAdapter :
    BaseQuickAdapter<SubscribeBean, BaseViewHolderKt>(R.layout.sc_item_media_num) {
    override fun convert(holder: BaseViewHolderKt, item: SubscribeBean) {
        holder.getView<TextView>(R.id.tv_name).text = item.name
        val image = holder.getView<ImageView>(R.id.iv_image)
        ImageHelper.newBuilder(context).placeholder(R.drawable.ic_user_default)
            .tag(item.logo)
            .into(image)
    }
}
