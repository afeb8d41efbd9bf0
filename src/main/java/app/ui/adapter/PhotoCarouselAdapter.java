/*
 * Binds photo cards for a carousel. The style picks one of two item layouts at construction. Each
 * bind sizes the image view from the display mode, a ratio label and the style, then loads the
 * card's cover image with a placeholder.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ImageLoaderHelper;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import image.loader.ImageHelper;
import pager.BaseItemAdapter;
import pager.ItemViewHolder;

public class PhotoCarouselAdapter extends BaseItemAdapter<PhotoCarouselCardBean> {

    /**
     * Index into RATIO_LABELS, so it must stay within 0 to 7; for example, 2 selects "2:1" and 7
     * selects "16:9".
     */
    public int ratioIndex;
    public int displayMode;
    public int style;

    public static final String[] RATIO_LABELS = {"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"
    };

    public PhotoCarouselAdapter(List<PhotoCarouselCardBean> dataArray, int ratioIndex, int displayMode, int style) {
        // Styles 24 and 44 use news_item_photo_carousel, and every other style uses
        // news_item_photo_carousel2. The layout is fixed here, so it is chosen once per adapter.
        super((style == 24 || style == 44) ? R.layout.news_item_photo_carousel : R.layout.news_item_photo_carousel2, dataArray);
        this.ratioIndex = ratioIndex;
        this.displayMode = displayMode;
        this.style = style;
    }

    /**
     * Takes effect only for items bound after the call; rows already bound keep their size until
     * they are rebound.
     */
    public void setRatioIndex(int ratioIndex) {
        this.ratioIndex = ratioIndex;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder helper, PhotoCarouselCardBean item) {
        RCImageView imageView = helper.itemView.findViewById(R.id.iv_image);
        ImageLoaderHelper.getInstance().setImageRatioByColumns(imageView.getContext(), imageView, displayMode, RATIO_LABELS[ratioIndex], style);
        // The cover URL is trimmed; a missing cover is passed as an empty string.
        ImageHelper.newBuilder(helper.itemView.getContext()).tag(item.getCoverImg_s() == null ? "" : item.getCoverImg_s().trim())
                .borderColor(R.drawable.vc_default_image_16_9)
                .placeholderMode(R.drawable.vc_default_image_16_9)
                .into(imageView);
    }

    public int getRatioIndex() {
        return ratioIndex;
    }

}
