/*
 * Binds each ChannelBean to a row by loading only its thumbnail into the row's image view; no text
 * is set.
 */
package app.label;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

public class AskPoliticsNavAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

    public AskPoliticsNavAdapter() {
        super(R.layout.item_zzgy_ask_politics_mid_nav);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, ChannelBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);

        // The same default drawable is passed for both drawable arguments, and the leading 1 is
        // handed to the loader as given.
        GlideImageLoader.displayWithSize(1,
                getContext(),
                imageView,
                item.getThumb(),
                R.drawable.vc_default_image_1_1,
                R.drawable.vc_default_image_1_1);
    }
}
