/*
 * Binds each UserInfoBean into an sc_item_attention_user row. The fans count goes through the
 * fans_num_format string, headimg is passed to an ImageHelper builder that targets iv_image with
 * ic_user_default as its placeholder, and username goes into tv_name.
 */
package topic.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.user.UserInfoBean
import image.loader.ImageHelper
import net.dravator.topics.R

class AttentionUserAdapter :
    BaseQuickAdapter<UserInfoBean, BaseViewHolderKt>(R.layout.sc_item_attention_user) {
    override fun convert(holder: BaseViewHolderKt, item: UserInfoBean) {
        // fansNum is handed to getString as the format argument of fans_num_format.
        holder.getView<TextView>(R.id.tv_fans_num).text =
            context.getString(R.string.fans_num_format, item.fansNum)
        val image = holder.getView<ImageView>(R.id.iv_image)
        ImageHelper.newBuilder(context).placeholder(R.drawable.ic_user_default)
            .tag(item.headimg)
            .into(image)
        holder.getView<TextView>(R.id.tv_name).text = item.username
    }
}
