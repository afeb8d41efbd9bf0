/*
 * Shows top news headlines as scrolling marquee text with an icon, colored to contrast with the
 * background drawable given at construction. Each bind picks the text and icon color and applies
 * the small or normal font size. It wires a click that opens the news item and forwards the
 * marquee's loop and end callbacks to the adapter-level marqueeListener. It then sets the title
 * and starts scrolling.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.channel.AppConfig;

public class TopNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolderKt> {
    public MarqueeTextView.OnMarqueeListener marqueeListener;
    /**
     * Read on every bind to choose colors; only a ColorDrawable can trigger the white scheme.
     */
    public final Drawable backgroundDrawable;

    public TopNewsAdapter(int layoutResId, Drawable backgroundDrawable, List<NewsItemBean> data) {
        super(layoutResId, data);
        this.backgroundDrawable = backgroundDrawable;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, NewsItemBean item) {
        MarqueeTextView tv = helper.getViewOrNull(R.id.tv_top_new);
        ImageView iv = helper.getViewOrNull(R.id.ivTopNews);
        // White text and a white icon tint are used only for a solid color background that is not
        // pure white. A white color, any other drawable or a null background get the day/night
        // text color and the theme color 2 tint.
        if (backgroundDrawable != null && backgroundDrawable instanceof ColorDrawable && ((ColorDrawable) backgroundDrawable).getColor() != Color.WHITE) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            iv.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        }
        else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.day_black_night_white));
            iv.setColorFilter(AppThemeInstance.getInstance().getThemeColor2());
        }
        // Sizes are in sp: 14 when the small-font setting is on, 16 otherwise.
        tv.setTextSize(AppConfig.isSmallFont() ? 14f : 16f);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.openNewsItem(getContext(), item);
            }
        });
        // The adapter's marqueeListener is read when each callback fires, so setting it after
        // binding still takes effect; while it is null, the callbacks do nothing.
        tv.setOnMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
            @Override
            public void onMarqueeLoop() {
                if (marqueeListener != null) {
                    marqueeListener.onMarqueeLoop();
                }
            }

            @Override
            public void onMarqueeEnd() {
                if (marqueeListener != null) {
                    marqueeListener.onMarqueeEnd();
                }
            }
        });
        tv.setText(item.getTitle());
        // Scrolling starts after the new title is set, so each bind scrolls the current headline.
        tv.startScroll();
    }

    public void setMarqueeListener(MarqueeTextView.OnMarqueeListener listener) {
        this.marqueeListener = listener;
    }

}
