/*
 * Renders one channel cell for the inner grid of ChannelPagerAdapter, with the channel name as the
 * title and its thumbnail loaded into the image view.
 */
package app.preview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.politics.gy.R
import android.widget.ImageView
import app.util.GlideImageLoader

class SubColumnAdapter : BaseQuickAdapter<ChannelBean, BaseViewHolderKt>(R.layout.priralor_item_sub_column) {

    override fun convert(holder: BaseViewHolderKt, item: ChannelBean) {
        holder.setText(R.id.tv_title, item.name)
        // Both fallback drawable arguments receive the same default image resource.
        GlideImageLoader.displayWithSize(1, context, holder.getView<ImageView>(R.id.iv_img),
                item.thumb, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1)
    }

}
