/*
 * Builds a header view for a live news list with sections for upcoming items, items now live and
 * recommended items, plus a playback title. The constructor reads the theme color, inflates the
 * layout and calls initViews, which finds the children, wires the icon and count taps and tints
 * icons and count text. setNewsLiveMergeData copies lists and totals from a merged result into the
 * public fields and calls updateViews, which shows or hides each section. Depending on the theme's
 * preview style, upcoming items appear either in a carousel or in a RecyclerView. Item taps from
 * the carousels and the RecyclerViews all reach onItemClick, and the count labels open full list
 * screens.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.label.LiveOnAdapter;
import app.label.LiveNewPreviewAdapter;
import app.label.LiveNewPreviewAdapter2;
import app.label.LivePreviewAdapter2;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import app.util.AppContextHolder;
import app.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import ui.decoration.PositionalSpacingItemDecoration;

import app.channel.AppConfig;
import app.label.LiveRecommendAdapter;

public class LiveNewFragmentRecycleViewHeader extends LinearLayout implements OnItemClickListener<LiveNewBean> {

    /**
     * These are two alternative containers for upcoming items. previewLayout holds the carousel
     * used when the preview style is 1, and preview2Layout holds the RecyclerView used for any
     * other style.
     */
    public ConstraintLayout previewLayout;
    public ConstraintLayout preview2Layout;
    public ConstraintLayout onLiveLayout;
    public ConstraintLayout recommendLayout;

    public TextView previewCountView;
    public TextView preview2CountView;
    public TextView onLiveCountView;

    public CarouselView3 previewCarousel;
    public CarouselView3 onLiveCarousel;

    /**
     * Each updateViews pass gives these recyclers a new adapter, and each gets a spacing
     * decoration only when it has no decoration yet.
     */
    public RecyclerView recommendRecycler;
    public RecyclerView preview2Recycler;


    public View themeBgView;

    public List<LiveNewBean> livePreviewList;//直播预告
    /**
     * Total reported by the preview result; both preview count labels show this value rather than
     * the list size.
     */
    public int previewTotal;
    public List<LiveNewBean> liveOnList;
    public int onLiveTotal;
    /**
     * Only the list of the recommend result is kept, because this section has no total and no
     * count label.
     */
    public List<LiveNewBean> liveRecommendList; //推荐


    public ChannelBean channel;
    /**
     * Read once in the constructor and used for every tint in initViews and updateViews, so a
     * later theme change does not reach a header that already exists.
     */
    public int themeColor;
    /**
     * Recomputed on every setNewsLiveMergeData call and true only when the playback result has a
     * non-null, non-empty list.
     */
    public boolean hasPlayback;
    public TextView playbackTitleView;

    public LiveNewFragmentRecycleViewHeader(Context context, ChannelBean channel) {
        super(context);
        this.channel = channel;
        // The color is read before initViews because initViews tints with it, and inflating comes
        // first so that findViewById finds the children.
        themeColor = AppThemeInstance.getInstance().getThemeColor2();
        inflate(context, R.layout.layout_live_new_preview_banner, this);
        initViews();
    }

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
     * Both preview count labels, the live icon and the preview icon all open the same preview list
     * screen.
     */
    private void onPreview2CountClick(View view) {
        openPreviewList();
    }

    /**
     * Passes the full liveOnList and the channel, while the on-live carousel shows at most five of
     * these items.
     */
    private void onOnLiveCountClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channel);
        bundle.putParcelableArrayList("liveOnList", (ArrayList<? extends Parcelable>) liveOnList);
        AppNavigator.navigate("/news/activity/LiveNewOnListActivity", bundle);
    }

    public final void initViews() {
        ImageView liveIcon = findViewById(R.id.iv_live);
        ImageView previewIcon = findViewById(R.id.iv_preview);
        previewLayout = findViewById(R.id.cl_live_preview);
        preview2Layout = findViewById(R.id.cl_live_preview2);
        onLiveLayout = findViewById(R.id.cl_on_live);
        recommendLayout = findViewById(R.id.cl_recommend);
        previewCountView = findViewById(R.id.tv_live_preview_count);
        preview2CountView = findViewById(R.id.tv_live_preview_count2);
        onLiveCountView = findViewById(R.id.tv_on_live_count);
        previewCarousel = findViewById(R.id.cv_live_preview);

        onLiveCarousel = findViewById(R.id.cv_on_live);
        recommendRecycler = findViewById(R.id.rl_recommend);
        preview2Recycler = findViewById(R.id.rl_preview2);
        themeBgView = findViewById(R.id.v_theme_bg);
        playbackTitleView = findViewById(R.id.tv_live_playback_title);
        liveIcon.setOnClickListener(this::onPreviewIconClick);
        previewIcon.setOnClickListener(this::onPreviewImageClick);
        previewCountView.setOnClickListener(this::onPreviewCountClick);
        preview2CountView.setOnClickListener(this::onPreview2CountClick);
        onLiveCountView.setOnClickListener(this::onOnLiveCountClick);
        // getDrawable may return null, so every tint below is guarded, and a missing drawable only
        // leaves that text without an icon.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_playback_blue);
        if (drawable != null) {
            // SRC_ATOP paints the theme color over the drawable's opaque pixels, keeping the
            // icon's shape.
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            playbackTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        TextView preview2View = findViewById(R.id.tv_preview2);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview2);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            preview2View.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        TextView liveView = findViewById(R.id.tv_on_live_state);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            liveView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        TextView recommendView = findViewById(R.id.tv_recommend_state);
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_recommend);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            recommendView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_on_live_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            onLiveCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        onLiveCountView.setTextColor(themeColor);
        // One tinted drawable instance is set on both preview count labels, so the two labels
        // share it.
        drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_live_preview_count_right);
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            previewCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            preview2CountView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        previewCountView.setTextColor(themeColor);
        preview2CountView.setTextColor(themeColor);

        ((ImageView) findViewById(R.id.iv_live_preview2)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_on_live_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_live_playback_title_bg)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_recommend_state)).setColorFilter(themeColor);
        ((ImageView) findViewById(R.id.iv_preview)).setColorFilter(themeColor);
    }

    /**
     * With a channel, its id and name are written onto the tapped bean itself before it opens, so
     * that object keeps them after the call. Without a channel the bean is opened unchanged.
     */
    @Override
    public void onItemClick(LiveNewBean data, int position) {
        if (channel != null) {
            data.setChannelId(channel.getId());
            data.setChannelName(channel.getName());
        }
        AppNavigator.openLiveNews(getContext(), data);
    }


    /**
     * Sections are shown only for non-null, non-empty lists and are hidden otherwise, so this can
     * be rerun after the public fields change.
     */
    public final void updateViews() {
        if (hasPlayback) {
            playbackTitleView.setVisibility(VISIBLE);
        } else {
            playbackTitleView.setVisibility(GONE);
        }
        if (livePreviewList != null && !livePreviewList.isEmpty()) {
            // Style 1 selects the carousel layout, and every other value, 0 included, selects the
            // RecyclerView layout.
            int style = AppThemeInstance.getInstance().getLivePreviewStyle();
            if (style == 1) {
                // The label shows previewTotal, not the list size. A total of 20 with 8 items
                // fetched shows 20 while the carousel holds 5.
                previewCountView.setText(String.format(AppContextHolder.getString(R.string.live_count), previewTotal));
                previewLayout.setVisibility(VISIBLE);
                // The gradient is set only in this case, and otherwise themeBgView keeps the
                // background it already had.
                if (AppConfig.isEnabled() && !AppThemeInstance.getInstance().isFestiveMode() && !AppThemeInstance.getInstance().isWhiteTheme()) {
                    // theme color fading to transparent behind the banner
                    themeBgView.setBackground(ResUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            themeColor, ColorUtils.setAlphaComponent(themeColor, 0f)));
                }
                // At most the first five items are paged: 3 items give subList(0, 3) and 8 give
                // subList(0, 5). subList is a view backed by livePreviewList.
                LivePreviewAdapter2 adapter = new LivePreviewAdapter2(livePreviewList.subList(0, Math.min(5, livePreviewList.size())));
                adapter.setOnItemClickListener(this);
                previewCarousel.setPages(adapter);
                // The carousel loops only when the full list has two or more items.
                previewCarousel.setInfinite(livePreviewList.size() > 1);
            } else {
                // This style shows every item, with no five-item cap, and formats the same
                // live_count string into the second label.
                preview2CountView.setText(String.format(AppContextHolder.getString(R.string.live_count), previewTotal));
                preview2Layout.setVisibility(VISIBLE);
                BaseQuickAdapter adapter;
                // The list is non-empty here, so this branch handles exactly one item. That item
                // goes in a horizontal list through LiveNewPreviewAdapter2, with no spacing
                // decoration added.
                if (livePreviewList.size() < 2) {
                    adapter = new LiveNewPreviewAdapter2(livePreviewList);
                    // setOnItemClickListener registers the item click. Every path ends in
                    // onItemClick, so tapping any preview or recommend item opens it the same way.
                    adapter.setOnItemClickListener((adapter1, view, position) ->
                            onPreviewItemClick(adapter1, view, position));
                    //横向方向
                    preview2Recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    preview2Recycler.setAdapter(adapter);

                } else {
                    // Two or more items use LiveNewPreviewAdapter. Exactly 2 are laid out as a
                    // two-column grid, and 3 or more scroll horizontally.
                    adapter = new LiveNewPreviewAdapter(livePreviewList);
                    adapter.setOnItemClickListener((adapter1, view, position) ->
                            onPreview2ItemClick(adapter1, view, position));

                    if (livePreviewList.size() == 2) {
                        preview2Recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    } else {
                        //横向方向
                        preview2Recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    }
                    preview2Recycler.setAdapter(adapter);
                    // updateViews can run many times on the same RecyclerView. Adding the
                    // decoration only while the count is zero keeps the spacing from stacking on
                    // each pass.
                    if (preview2Recycler.getItemDecorationCount() == 0) {
                        preview2Recycler.addItemDecoration(new PositionalSpacingItemDecoration(getContext()));
                    }
                }
            }
        } else {
            // Both preview containers are hidden when there are no items, whichever style is set.
            previewLayout.setVisibility(GONE);
            preview2Layout.setVisibility(GONE);
        }

        if (liveOnList != null && !liveOnList.isEmpty()) {
            onLiveCountView.setText(String.format(AppContextHolder.getString(R.string.live_count), onLiveTotal));
            onLiveLayout.setVisibility(VISIBLE);
            // Up to the first five live items are paged, for example 7 items give subList(0, 5).
            LiveOnAdapter adapter = new LiveOnAdapter(liveOnList.subList(0, Math.min(5, liveOnList.size())));
            adapter.setOnItemClickListener(this);
            onLiveCarousel.setPages(adapter);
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

        // All recommended items are listed, with no five-item cap.
        if (liveRecommendList != null && !liveRecommendList.isEmpty()) {
            recommendLayout.setVisibility(VISIBLE);
            BaseQuickAdapter adapter = new LiveRecommendAdapter(liveRecommendList);
            adapter.setOnItemClickListener((adapter1, view, position) ->
                    onRecommendItemClick(adapter1, view, position));

            recommendRecycler.setAdapter(adapter);
            // The same once-only check as the preview RecyclerView keeps spacing from stacking
            // when updateViews reruns.
            if (recommendRecycler.getItemDecorationCount() == 0) {
                recommendRecycler.addItemDecoration(new PositionalSpacingItemDecoration(getContext()));
            }
        } else {
            recommendLayout.setVisibility(GONE);
        }
    }

    /**
     * Looks up the tapped item in whichever adapter fired and casts it to LiveNewBean. The three
     * handlers have the same body and differ only in which adapter registers them.
     */
    private void onPreviewItemClick(BaseQuickAdapter adapter1, View view, int position) {
        onItemClick((LiveNewBean) adapter1.getItem(position), position);
    }

    private void onPreview2ItemClick(BaseQuickAdapter adapter1, View view, int position) {
        onItemClick((LiveNewBean) adapter1.getItem(position), position);
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter1, View view, int position) {
        onItemClick((LiveNewBean) adapter1.getItem(position), position);
    }

    /**
     * Sends the full livePreviewList, not a five-item slice, to the preview list screen.
     */
    public final void openPreviewList() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("livePreviewList", (ArrayList<? extends Parcelable>) livePreviewList);
        AppNavigator.navigate("/news/activity/LiveNewPreviewActivity", bundle);
    }

    /**
     * A null result leaves the matching list, and its total where there is one, from the previous
     * call in place, while hasPlayback is reset every time. updateViews runs last so that the
     * views match the new fields.
     */
    public void setNewsLiveMergeData(NewsLiveMergeData2 data) {
        NewsContentResult2 previewResult = data.getLivePreviewListResult();
        NewsContentResult2 onLiveResult = data.getLiveOnListResult();
        NewsContentResult2 playbackResult = data.getLivePlaybackResult();
        NewsContentResult2 recommendResult = data.getLiveRecommendResult();
        if (previewResult != null) {
            livePreviewList = previewResult.getList();
            previewTotal = previewResult.getTotal();
        }
        if (onLiveResult != null) {
            liveOnList = onLiveResult.getList();
            onLiveTotal = onLiveResult.getTotal();
        }
        if (recommendResult != null) {
            liveRecommendList = recommendResult.getList();
        }

        hasPlayback = playbackResult != null && playbackResult.getList() != null && !playbackResult.getList().isEmpty();
        updateViews();
    }
}
