/*
 * Builds a header view for a live news list with two paged banners, one for upcoming live items
 * and one for items now live, plus a playback title. The constructor reads the theme color,
 * inflates the layout and runs initViews, which finds the children, wires the tap targets and
 * tints icons and count text with that color. setNewsLiveMergeData copies lists and totals from a
 * merged result into the public fields and then calls updateViews, which shows or hides each
 * section and rebuilds its carousel from at most five items. Carousel taps come back through
 * onItemClick, and the count labels open full list screens with the stored lists in a Bundle.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.label.LiveOnAdapter2;
import app.label.LivePreviewAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import app.util.AppContextHolder;
import app.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import app.channel.AppConfig;

public class LiveFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener<NewsItemBean> {

    public ConstraintLayout previewLayout;
    public ConstraintLayout onLiveLayout;
    public TextView previewCountView;
    public TextView onLiveCountView;

    public CarouselView3 previewCarousel;
    public CarouselView3 onLiveCarousel;
    public View themeBgView;

    public List<NewsItemBean> livePreviewList;//直播预告
    /**
     * Total reported by the preview result and shown in the count label as is, so it can differ
     * from livePreviewList.size().
     */
    public int previewTotal;
    public List<NewsItemBean> liveOnList;
    public int onLiveTotal;

    public ChannelBean channel;
    /**
     * Read once in the constructor, and both initViews and updateViews tint with it, so a later
     * theme change does not reach a header that already exists.
     */
    public int themeColor;
    /**
     * Recomputed on every setNewsLiveMergeData call and true only when the playback result has a
     * non-null, non-empty list.
     */
    public boolean hasPlayback;
    public TextView playbackTitleView;

    public LiveFragmentRecycleViewHeader(Context context, ChannelBean channel) {
        super(context);
        this.channel = channel;
        // The color must be read before initViews, because initViews tints every icon with it.
        // Inflating must also come first so that findViewById can find the children.
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        inflate(context, R.layout.layout_live_preview_banner, this);
        initViews();
    }

    /**
     * The live icon, the preview icon and the preview count label all lead to the same preview
     * list screen.
     */
    private void onPreviewIconClick(View view) {
        openPreviewList();
    }

    private void onPreviewImageClick(View view) {
        openPreviewList();
    }

    private void onPreviewCountClick(View view) {
        openPreviewList();
    }

    /**
     * Sends the whole liveOnList, not the five-item slice the carousel shows, together with the
     * channel.
     */
    private void onOnLiveCountClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) liveOnList);
        AppNavigator.navigate("/news/activity/LiveOnListActivity", bundle);
    }

    public final void initViews() {
        ImageView liveIcon = findViewById(R.id.iv_live);
        ImageView previewIcon = findViewById(R.id.iv_preview);
        previewLayout = findViewById(R.id.cl_live_preview);
        onLiveLayout = findViewById(R.id.cl_on_live);
        previewCountView = findViewById(R.id.tv_live_preview_count);
        onLiveCountView = findViewById(R.id.tv_on_live_count);
        previewCarousel = findViewById(R.id.cv_live_preview);
        onLiveCarousel = findViewById(R.id.cv_on_live);
        themeBgView = findViewById(R.id.v_theme_bg);
        playbackTitleView = findViewById(R.id.tv_live_playback_title);
        liveIcon.setOnClickListener(this::onPreviewIconClick);
        previewIcon.setOnClickListener(this::onPreviewImageClick);
        previewCountView.setOnClickListener(this::onPreviewCountClick);
        onLiveCountView.setOnClickListener(this::onOnLiveCountClick);
        // getDrawable may return null, so each tint is guarded, and a missing drawable only leaves
        // that text without an icon.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_playback_blue);
        if (drawable != null) {
            // SRC_ATOP paints the theme color over the drawable's opaque pixels, so the icon keeps
            // its shape but takes the theme color.
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            playbackTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        TextView liveView = findViewById(R.id.tv_on_live_state);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            liveView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        onLiveCountView.setTextColor(themeColor);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        previewCountView.setTextColor(themeColor);

        ((ImageView) findViewById(R.id.iv_on_live_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_live_playback_title_bg)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_preview)).setColorFilter(themeColor);
    }

    @Override
    public void onItemClick(NewsItemBean data, int position) {
        // Without a channel the shorter openNewsItem overload is used; with one, null is passed as
        // the third argument and the channel id and name follow.
        if (channel == null) {
            AppNavigator.openNewsItem(getContext(), data);
        } else {
            AppNavigator.openNewsItem(getContext(), data, null,
                    channel.getId(), channel.getName());
        }
    }

    /**
     * Each section is shown only when its list is non-null and non-empty and is hidden otherwise,
     * so this can be rerun whenever the public fields change.
     */
    public final void updateViews() {
        if (hasPlayback) {
            playbackTitleView.setVisibility(VISIBLE);
        } else {
            playbackTitleView.setVisibility(GONE);
        }
        if (livePreviewList != null && !livePreviewList.isEmpty()) {
            // The label formats previewTotal, not the list size. With 8 items fetched and a total
            // of 20, the label shows 20 while the carousel shows 5.
            previewCountView.setText(String.format(AppContextHolder.getString(R.string.live_count), previewTotal));
            previewLayout.setVisibility(VISIBLE);
            // The gradient is set only in this case, and otherwise themeBgView keeps whatever
            // background it already had.
            if (AppConfig.isEnabled() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                // theme color fading to transparent behind the banner
                themeBgView.setBackground(ResUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        themeColor, ColorUtils.setAlphaComponent(themeColor, 0f)));
            }
            // Only the first five items go to the carousel: 3 items give subList(0, 3) and 8 give
            // subList(0, 5). subList is a view backed by livePreviewList.
            LivePreviewAdapter adapter = new LivePreviewAdapter(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));
            adapter.setOnItemClickListener(this);
            previewCarousel.setPages(adapter);
            // The carousel loops only when the full list has two or more items.
            previewCarousel.setInfinite(livePreviewList.size() > 1);
        } else {
            previewLayout.setVisibility(GONE);
        }

        if (liveOnList != null && !liveOnList.isEmpty()) {
            onLiveCountView.setText(String.format(AppContextHolder.getString(R.string.live_count), onLiveTotal));
            onLiveLayout.setVisibility(VISIBLE);
            LiveOnAdapter2 adapter2 = new LiveOnAdapter2(liveOnList.subList(0, Math.min(5, liveOnList.size())));
            adapter2.setOnItemClickListener(this);
            onLiveCarousel.setPages(adapter2);
            // A single live item shows as a fixed page with no indicators, while two or more loop
            // with indicators visible.
            if (liveOnList.size() == 1) {
                onLiveCarousel.setInfinite(false);
                onLiveCarousel.setIndicatorsVisibility(GONE);
            } else {
                onLiveCarousel.setInfinite(true);
                onLiveCarousel.setIndicatorsVisibility(VISIBLE);
            }
        } else {
            onLiveLayout.setVisibility(GONE);
        }
    }


    public final void openPreviewList() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList);
        AppNavigator.navigate("/news/activity/LivePreviewActivity", bundle);
    }

    /**
     * A null result leaves the matching list and total from the previous call in place, but
     * hasPlayback is reset every time. updateViews runs last so that the views match the new
     * fields.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData data) {
        NewsContentResult previewResult = data.getLivePreviewListResult();
        NewsContentResult onLiveResult = data.getLiveOnListResult();
        NewsContentResult playbackResult = data.getLivePlaybackResult();
        if (previewResult != null) {
            livePreviewList = previewResult.getList();
            previewTotal = previewResult.getTotal();
        }
        if (onLiveResult != null) {
            liveOnList = onLiveResult.getList();
            onLiveTotal = onLiveResult.getTotal();
        }
        hasPlayback = playbackResult != null && playbackResult.getList() != null && !playbackResult.getList().isEmpty();
        updateViews();
    }
}
