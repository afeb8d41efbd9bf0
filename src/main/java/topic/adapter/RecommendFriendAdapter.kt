/*
 * Binds recommended-friend entries into rows showing a name, an avatar loaded through ImageHelper
 * and a follow label. The follow label's text, colour and background switch between the followed
 * and not-followed looks based on the entry's isAttention value.
 */
package topic.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import image.loader.ImageHelper
import net.dravator.topics.R

class RecommendFriendAdapter :
    BaseQuickAdapter<StraitFriendData, BaseViewHolderKt>(R.layout.sc_item_recommend_strait_friend) {

    override fun convert(holder: BaseViewHolderKt, item: StraitFriendData) {
        // A null username shows as empty text.
        holder.setText(R.id.tv_name, if (item.username == null) "" else item.username)
        // The avatar shows the default user drawable as placeholder; item.headimg is handed to the
        // builder through tag.
        ImageHelper.newBuilder(context)
            .placeholder(R.drawable.ic_user_default)
            .tag(item.headimg).into(holder.getView<ImageView>(R.id.iv_image))
        val tvFollow = holder.getView<TextView>(R.id.tv_attention)
        // Only isAttention == 1 counts as followed; 0 or any other value gets the blue follow
        // style, and every branch sets all three properties so recycled rows never keep stale
        // styling.
        if (item.isAttention == 1) {
            tvFollow.setText(R.string.followed)
            tvFollow.setTextColor(ContextCompat.getColor(context, R.color.theme_second_text_color))
            tvFollow.setBackgroundResource(R.drawable.shape_corner_3_gray_bg)
        } else {
            tvFollow.setText(R.string.follow)
            tvFollow.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvFollow.setBackgroundResource(R.drawable.item_community_public_plate_select_blue)
        }
    }
}
