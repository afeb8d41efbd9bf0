/*
 * Shows carousel cards as a cover image with a shortened title, and marks one row as selected. The
 * selected row gets a theme-colored background and title, while the other rows are greyed out. A
 * full bind styles each row against the selectedPosition field. setSelectedPosition instead
 * triggers a partial bind, passing the position as an Integer payload that bindSelectionState
 * compares with the holder's own position.
 */
package app.ui.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import app.util.GlideImageLoader;

import java.util.List;

public class PhotoCarouselAdapter2 extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {

    /**
     * Starts at 0, so the first row is drawn as selected until setSelectedPosition changes it.
     */
    public int selectedPosition = 0;

    public PhotoCarouselAdapter2() {
        super(R.layout.news_item_multi_channel_channel);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean item) {
        // 加载图片
        ImageView imageView = helper.getView(R.id.iv_img);
        GlideImageLoader.displayWithSize(0, getContext(), imageView, item.getCoverImg_s(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);

        TextView textView = helper.getView(R.id.tv_title);
        String title = item.getTitle();
        // Titles of five or more characters are cut to the first five and given an ellipsis:
        // "abcdefg" becomes "abcde...", and "abcde" also becomes "abcde...". An empty or null
        // title leaves the TextView's current text unchanged.
        if (!TextUtils.isEmpty(title)) {
            if (title.length() >= 5) {
                title = title.substring(0, 5) + "...";
            }
            textView.setText(title);
        }

        bindSelectionState(helper, item, selectedPosition);


    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Only Integer payloads are read, each taken as a selected position. Other payload types
        // are ignored, and an empty list applies no selection styling on this path.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    bindSelectionState(helper, item, (Integer) payload);
                }
            }
        }
    }

    public final void bindSelectionState(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean item, int selectedPosition) {
        ConstraintLayout constraintLayout = helper.getView(R.id.cl_root);
        TextView textView = helper.getView(R.id.tv_title);
        ImageView imageView = helper.getView(R.id.iv_img);
        // Selection is decided by the holder's current adapter position, not by any field of the
        // item.
        if (helper.getItemPosition() == selectedPosition) {
            int themeColor = AppThemeInstance.getInstance().getThemeColor2();
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_multi_channel_bg);
            if (drawable != null) {

                // SRC_ATOP tints only the drawable's opaque pixels with the theme color, so the
                // background keeps its shape.
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            }
            constraintLayout.setBackground(drawable);
            textView.setTextColor(themeColor);
            int color = ContextCompat.getColor(getContext(), R.color.transparent);

            // A transparent filter leaves the image untinted on the selected row. This replaces
            // the black_p50 tint that an unselected bind may have left on a recycled view.
            imageView.setColorFilter(color);
        } else {
            constraintLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_multi_channel_gray_bg));
            int color = ContextCompat.getColor(getContext(), R.color.black_p50);
            textView.setTextColor(color);
            imageView.setColorFilter(color);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The new position is passed as both the target row and the payload, so only that row
        // rebinds, through the payload path.
        notifyItemChanged(selectedPosition, selectedPosition);
    }
}
