/*
 * Builds a news carousel whose layout, adapter and indicators depend on a style code, and plays an
 * inline video on pages that have one. setDataWithStyle either reuses the current carousel and
 * adapter or inflates new ones into the container, then registers a PageChangeListener. That
 * listener turns pager positions into data indexes and calls selectPage, which updates the
 * indicators and releases any video. When scrolling settles, it calls attachVideoPlayer for the
 * selected index. While a video plays, its state listener stretches the autoplay interval;
 * restartCarousel and releaseVideo set it back. All these steps share the carousel, adapter,
 * dataList and videoPlayer fields.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.TtsHelper;
import com.dravator.basic.core.widget.media.CoverVideoPlayer;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.carousel.CarouselView3;
import com.dravator.carousel.OnItemClickListener;

import app.media.XYVideoManager;

import app.util.ResUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import pagetransform.AlphaCarouselAdapter;
import pagetransform.DefaultCarouselAdapter;
import pagetransform.FlatCarouselAdapter;
import pagetransform.FullCoverCarouselAdapter;
import pagetransform.HorizontalStackTransformer;
import pagetransform.NoIndicatorCarouselAdapter;
import pagetransform.ScaleCarouselAdapter;
import pagetransform.StackCarouselAdapter;
import pagetransform.TitleCarouselAdapter;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import app.channel.AppConfig;

import pager.BaseItemAdapter;

/**
 * The generic type only needs CarouselData's title, image and video getters; item clicks come back
 * through onItemClick.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CommonCarouselView<T extends CarouselData> extends FrameLayout implements OnItemClickListener<T> {

    // Source-only IntDef: it lets lint check style arguments and adds nothing at runtime. The
    // values are not contiguous (1 to 8 with no 9, then 100 to 103), so code must not treat them
    // as ranges.
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                    StyleType.DEFAULT,
                    StyleType.TITLE,
                    StyleType.STACK,
                    StyleType.SCALE,
                    StyleType.VERTICAL,
                    StyleType.ALPHA,
                    StyleType.NO_INDICATOR,
                    StyleType.TITLE_ALT,
                    StyleType.FULL_COVER,
                    StyleType.FLAT,
                    StyleType.STACK_100,
                    StyleType.CORNER
            }
    )
    public @interface StyleType {
        int DEFAULT = 1;
        int TITLE = 2;
        int STACK = 3;
        int SCALE = 4;
        int VERTICAL = 5;
        int ALPHA = 7;
        int NO_INDICATOR = 103;
        int TITLE_ALT = 6;
        int FULL_COVER = 100;
        int FLAT = 101;
        int STACK_100 = 102;
        int CORNER = 8;
    }

    // Replaced whenever the style changes; null until the first non-empty setData, which is why
    // most methods check it first.
    public CarouselView3 carousel;
    // Shown and updated only for StyleType.DEFAULT; the other styles use the carousel's own
    // indicators or none.
    public BottomTitleNumIndicator indicator;
    // These four views form the overlay for StyleType.TITLE_ALT; setDataWithStyle fills them in
    // and selectPage refreshes them.
    public RelativeLayout titleStyleSixLayout;
    public TextView titleStyleSixText;
    public View titleStyleSixBg;
    public TextView titleStyleSixIndex;
    // The player attached to the current page. releaseVideo detaches it but does not clear this
    // reference.
    public CoverVideoPlayer videoPlayer;

    // style
    public int currentStyle = -1;
    // Holds the same list the caller passed in, not a copy, so later changes to that list show up
    // when pages are selected.
    public List<T> dataList;
    public FrameLayout container;
    // Besides supplying pages, it converts pager positions to data indexes through
    // getRealPosition, which the listener relies on.
    public BaseItemAdapter<T> adapter;

    // callback
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    // Posted one second after a player is attached and removed in releaseVideo, so a player
    // already detached from the page is never started.
    public final Runnable autoStartRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoPlayer != null) {
                videoPlayer.getStartButton().performClick();
            }
        }
    };

    // State 2 holds the carousel on the current page; states 5 to 7 resume it and move on
    public final GSYStateUiListener videoStateListener = new GSYStateUiListener() {
        @Override
        public void onStateChanged(int state) {
            if (carousel == null) {
                return;
            }
            if (state != 2) {
                if (state == 5 || state == 6 || state == 7) {
                    carousel.stopAutoPlay();
                    // 5000 ms is the same interval restartCarousel uses, and scrollToNext moves on
                    // at once rather than waiting a full interval after the video.
                    carousel.setPlayDuration(5000);
                    carousel.startAutoPlay();
                    carousel.scrollToNext();
                }
            } else {
                carousel.stopAutoPlay();
                // An interval of Integer.MAX_VALUE keeps autoplay running without ever reaching
                // the next page.
                carousel.setPlayDuration(Integer.MAX_VALUE);
                carousel.startAutoPlay();
            }
        }
    };

    public CommonCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the fixed views are looked up here; the carousel itself does not exist until data
        // arrives.
        initViews(context);
    }

    // Hidden until setFloatBackground first gives it a gradient.
    public FrameLayout floatContainer;

    public final void initViews(Context context) {
        inflate(context, R.layout.layout_news_header_carousel, this);
        container = findViewById(R.id.carouselContainer);
        indicator = findViewById(R.id.bottom_title_num_indicator);
        titleStyleSixLayout = findViewById(R.id.rlTitleStyleSix);
        titleStyleSixBg = findViewById(R.id.vTitleStyleSixBg);
        titleStyleSixText = findViewById(R.id.tvTitleStyleSix);
        titleStyleSixIndex = findViewById(R.id.tvIndexStyleSix);
        floatContainer = findViewById(R.id.carousel_float);
    }

    // Called when the device turns to landscape: autoplay stops only if it is running, and any
    // video is always released.
    public void pauseCarousel() {
        if (carousel != null && carousel.isPlaying()) {
            carousel.stopAutoPlay();
        }
        releaseVideo();
    }

    // Only the adapter's items are emptied; dataList keeps the old entries, so selectPage can
    // still read them.
    public void refreshPages() {
        if (adapter != null && carousel != null) {
            adapter.setItems(new ArrayList<>());
            carousel.setPages(adapter);
        }
    }

    // Returns null in three cases: there is no layout manager, the position is not currently laid
    // out (for example off screen), or there is no holder. Callers must check the result.
    public View findChildViewById(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(position);
            if (view == null){
                return null;
            }
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
            if (vh == null) {
                return null;
            }
            return vh.itemView.findViewById(viewId);
        }
        return null;
    }

    // position is a data index into dataList, not a pager position, and it must be in range. The
    // player goes into whatever page the pager currently shows.
    public void attachVideoPlayer(ViewPager2 viewPager, int position) {
        if (dataList != null && !dataList.isEmpty()) {
            T data = dataList.get(position);
            String carouselImg = data.getCarouselImg();
            String carouselVideo = data.getCarouselVideo();
            // Releases any attached player, restoring the normal interval if it was playing.
            if (videoPlayer != null && videoPlayer.isInPlayingState()) {
                restartCarousel();
            }
            releaseVideo();
            // Searches each visible direct child of the pager and its descendants; the first video
            // container found there is emptied so no old player view is left behind.
            for (int index = 0; index < viewPager.getChildCount(); index++) {
                View child = viewPager.getChildAt(index);
                if (child.getVisibility() == VISIBLE) {
                    ViewGroup videoContainer = child.findViewById(R.id.video_player_container);
                    if (videoContainer != null) {
                        videoContainer.removeAllViews();
                    }
                }
            }
            // No new player is created while another video player, or the speech helper in state 1
            // with an XY player present, already holds playback.
            if (XYVideoManager.getInstance().isPlaying()) {
                return;
            }
            if (GSYVideoManager.instance().isPlaying()) {
                return;
            }
            if (XYVideoManager.getInstance().getPlayer() != null && TtsHelper.getInstance().getState() == 1) {
                return;
            }
            // Pages without a video URL get no player and stay on the carousel's normal timing.
            if (!TextUtils.isEmpty(carouselVideo)) {
                // The lookup uses the pager's current item, which in infinite mode can differ from
                // the data index passed in as position.
                ViewGroup videoContainer = (ViewGroup) findChildViewById((RecyclerView) viewPager.getChildAt(0),
                        viewPager.getCurrentItem(), R.id.video_player_container);
                if (videoContainer == null) {
                    return;
                }
                // A new player is built on every attach; the field keeps it so the next selectPage
                // or releaseVideo can tear it down.
                videoPlayer = new CoverVideoPlayer(getContext());
                videoContainer.addView(videoPlayer);
                videoPlayer.loadThumb(getContext(), carouselImg);
                // Taps on the thumbnail and on the video surface both open the item, just as a tap
                // on a plain page does.
                videoPlayer.getThumbImage().setOnClickListener(v -> onItemClick(data, position));
                videoPlayer.getSurface_container().setOnClickListener(v -> onItemClick(data, position));
                videoPlayer.setUpLazy(carouselVideo, true, null, null, "");
                // This listener is what switches autoplay to a very long interval while the video
                // plays and back to 5000 ms afterwards.
                videoPlayer.setGSYStateUiListener(videoStateListener);
                videoPlayer.postDelayed(autoStartRunnable, 1000L);
            }
        }
    }

    // Order matters: if a video is playing, the normal interval is restored before the player is
    // released, because release removes the state listener that would otherwise do it. Example for
    // TITLE_ALT: position 2 of 5 items gives the index arguments 3 and 5.
    public final void selectPage(int position) {
        if (carousel == null) {
            return;
        }
        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
            restartCarousel();
        }
        releaseVideo();
        if (currentStyle == StyleType.DEFAULT) {
            indicator.setPosition(position);
        } else if (currentStyle == StyleType.TITLE_ALT) {
            // The background and the title text both follow the item's isNotShowCarouseTitle flag,
            // so they are always shown or hidden together.
            titleStyleSixBg.setVisibility(dataList.get(position).isNotShowCarouseTitle() ? GONE : VISIBLE);
            titleStyleSixText.setVisibility(!dataList.get(position).isNotShowCarouseTitle() ? VISIBLE : GONE);
            titleStyleSixText.setText(dataList.get(position).getCarouselTitle());
            titleStyleSixIndex.setText(getContext()
                    .getString(R.string.carousel_six_index, position + 1, dataList.size()));
        }
        // The outside callback receives the data index, not the raw pager position.
        if (pageChangeCallback != null) {
            pageChangeCallback.onPageSelected(position);
        }
    }

    // Only SCROLL_STATE_IDLE attaches a player, so no video starts in the middle of a swipe.
    public final void onVideoScrollState(int state, int selectedPosition) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (carousel == null) {
                return;
            }
            attachVideoPlayer((ViewPager2) carousel.findViewById(R.id.viewPager2_carousel), selectedPosition);
        }
    }

    // Inner class so it can read the outer adapter and callback; a new instance is added each time
    // the carousel is rebuilt.
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * Remembers the last selected data index so the idle-state event can attach the video to
         * that page.
         */
        public int selectedPosition = 0;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            onVideoScrollState(state, selectedPosition);
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            if (pageChangeCallback != null) {
                // Positions are converted to data indexes; the offset and pixel values are passed
                // through unchanged.
                pageChangeCallback.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectedPosition = adapter.getRealPosition(position);
            selectPage(selectedPosition);
        }
    }

    // Uses 0 as the indicator color.
    public void setData(Context context, List<T> list, @StyleType int style) {
        setDataWithStyle(context, list, style, 0);
    }

    // A null or empty list only hides the view; the existing carousel, adapter and dataList are
    // left as they were.
    public void setDataWithStyle(Context context, List<T> list, @StyleType int style, int indicatorColor) {
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            dataList = list;
            // With the same style and an existing carousel, the adapter is reused and only
            // refilled; for DEFAULT the indicator titles are rebuilt, which resets its number to
            // 01.
            if (currentStyle == style && carousel != null) {
                adapter.setItems(list);
                carousel.setPages(adapter);
                if (currentStyle == StyleType.DEFAULT) {
                    List<String> newTitles = new ArrayList<>();
                    for (T news : list) {
                        newTitles.add(news.getCarouselTitle());
                    }
                    indicator.setDataList(newTitles);
                }
            } else {
                // A style below 1, such as 0, is stored as DEFAULT. Other unknown values are
                // stored as given but still go through the default branch of the switch, which
                // reads the raw style.
                currentStyle = style < StyleType.DEFAULT ? StyleType.DEFAULT : style;
                // The old carousel's autoplay is stopped and its view removed from container
                // before the new layout is inflated into it.
                if (carousel != null) {
                    carousel.stopAutoPlay();
                    container.removeView(carousel);
                }
                switch (style) {
                    case StyleType.TITLE:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel2, container).findViewById(R.id.carousel);
                        adapter = new TitleCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        // Indicators are shown only when there is more than one item; the same
                        // rule applies in the other branches that use it.
                        carousel.setIndicatorsVisibility(list.size() > 1 ? VISIBLE : GONE);
                        break;
                    case StyleType.TITLE_ALT:
                        titleStyleSixLayout.setVisibility(VISIBLE);
                        titleStyleSixText.setText(list.get(0).getCarouselTitle());
                        // The first item's title and index are set here because selectPage(0) runs
                        // only later, in a posted task.
                        titleStyleSixIndex.setText(context.getString(R.string.carousel_six_index, 1, list.size()));
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel6, container).findViewById(R.id.carousel);
                        adapter = new TitleCarouselAdapter<>(list, false);
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(GONE);
                        break;

                    case StyleType.ALPHA:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel7, container).findViewById(R.id.carousel);
                        adapter = new AlphaCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        // The inactive indicator is the active color at 40% alpha: 0.4 × 255 = 102
                        // (0x66), so 0xFFFF0000 becomes 0x66FF0000.
                        carousel.setIndicatorColors(withAlpha(0.4f, indicatorColor), indicatorColor);
                        carousel.setIndicatorsVisibility(list.size() > 1 ? VISIBLE : GONE);
                        break;

                    case StyleType.CORNER:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel8, container).findViewById(R.id.carousel);
                        ScaleCarouselAdapter scaleAdapter = new ScaleCarouselAdapter<>(list);
                        adapter = scaleAdapter;
                        scaleAdapter.setItemStyle(1);
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(list.size() > 1 ? VISIBLE : GONE);
                        break;
                    case StyleType.STACK:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel3, container).findViewById(R.id.carousel);
                        // For theme list style 2, the stack uses 12dp margins and item spacing, no
                        // top or bottom margin, a transparent background and a 16:9 corner item
                        // layout.
                        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                            carousel.setMarginToParent(12.0F);
                            carousel.setItemInterval(12.0F);
                            carousel.setCarouselTopMargin(0);
                            carousel.setCarouselBottomMargin(0);
                            carousel.setIndicatorsBottomMargin(8);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                            adapter = new ScaleCarouselAdapter<>(R.layout.layout_carousel_corner_16_9, list);
                        } else {
                            adapter = new ScaleCarouselAdapter<>(list);
                        }
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(list.size() > 1 ? VISIBLE : GONE);
                        if (AppConfig.isPlainCarouselBackground()) {
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        break;
                    case StyleType.SCALE:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel4, container).findViewById(R.id.carousel);
                        adapter = new ScaleCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        // Indicators appear only in the compact configuration, and only when there
                        // is more than one item.
                        carousel.setIndicatorsVisibility(AppConfig.isCompactCarouselStyle() && list.size() > 1 ? VISIBLE : GONE);
                        if (AppConfig.isCompactCarouselStyle()) {
                            ((ScaleCarouselAdapter) adapter).setItemStyle(1);
                            findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        }
                        break;
                    case StyleType.VERTICAL:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel5, container).findViewById(R.id.carousel);
                        adapter = new ScaleCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        // Inactive indicators use a fixed gray and the active one uses
                        // indicatorColor.
                        carousel.setPageTransformers(new HorizontalStackTransformer());
                        carousel.setIndicatorColors(Color.parseColor("#A8A8A8"), indicatorColor);
                        carousel.setIndicatorsVisibility(list.size() > 1 ? VISIBLE : GONE);
                        break;
                    case StyleType.FULL_COVER:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel100, container).findViewById(R.id.carousel);
                        adapter = new FullCoverCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(GONE);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    // FLAT and NO_INDICATOR share the same layout and differ only in their
                    // adapter.
                    case StyleType.FLAT:
                    case StyleType.NO_INDICATOR:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel1, container).findViewById(R.id.carousel);
                        if (style == StyleType.FLAT) {
                            adapter = new FlatCarouselAdapter<>(list);
                        } else {
                            adapter = new NoIndicatorCarouselAdapter<>(list);
                        }
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(GONE);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case StyleType.STACK_100:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel102, container).findViewById(R.id.carousel);
                        adapter = new StackCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(list.size() > 1 ? VISIBLE : GONE);
                        findViewById(R.id.carousel_container).setBackgroundColor(Color.TRANSPARENT);
                        break;
                    // The carousel's own indicators are hidden. Instead BottomTitleNumIndicator is
                    // shown, acts as the fake-drag view, and gets one title per item.
                    case StyleType.DEFAULT:
                    default:
                        carousel = LayoutInflater.from(context)
                                .inflate(R.layout.layout_news_header_carousel1, container).findViewById(R.id.carousel);
                        adapter = new DefaultCarouselAdapter<>(list);
                        carousel.setPages(adapter);
                        carousel.setIndicatorsVisibility(GONE);
                        carousel.setFakeDragView(indicator);
                        indicator.setVisibility(VISIBLE);
                        List<String> titles = new ArrayList<>();
                        for (T news : list) {
                            titles.add(news.getCarouselTitle());
                        }
                        indicator.setIndicatorColor(indicatorColor);
                        indicator.setDataList(titles);
                        break;
                }
                // Clicks on any page come back to onItemClick in this class.
                adapter.setOnItemClickListener(this);
                // 监听页码切换
                carousel.addPageChangeCallback(new PageChangeListener());

                // The cast assumes the view with this id is a ViewPager2, and its first child is
                // the inner list used in the next line.
                View view2 = carousel.findViewById(R.id.viewPager2_carousel);
                // This will disable nested scrolling for the pager's inner list
                ((ViewPager2) view2).getChildAt(0).setNestedScrollingEnabled(false);

            }
            // Example: one item in STACK style turns off infinite scrolling and does not start
            // autoplay, while one item in VERTICAL style still starts autoplay and scrolls
            // infinitely. This check also runs when the carousel is reused.
            if (list.size() <= 1 && style != StyleType.VERTICAL) {
                carousel.setInfinite(false);
            } else {
                carousel.startAutoPlay();
                carousel.setInfinite(true);
            }
            // Runs from the view's message queue so the pages just set can be laid out before page
            // 0 is selected and its video container looked up.
            carousel.post(new Runnable() {
                @Override
                public void run() {
                    selectPage(0);
                    onVideoScrollState(ViewPager2.SCROLL_STATE_IDLE, 0);
                }
            });
        }
    }

    // Only one callback is kept; a later call replaces it. The callback receives data indexes.
    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        this.pageChangeCallback = callback;
    }

    // Only NewsItemBean items open anything; clicks on other CarouselData types are ignored.
    @Override
    public void onItemClick(T data, int position) {
        if (data instanceof NewsItemBean) {
            AppNavigator.openNewsItem(getContext(), (NewsItemBean) data);
        }
    }

    // The alpha is clamped to 0–255, so a ratio of 1.2 gives 255 and a negative ratio gives 0. The
    // top 8 bits of color are dropped, so adding the shifted alpha cannot carry into the RGB bits.
    public static int withAlpha(float ratio, int color) {
        int a = Math.min(255, Math.max(0, (int) (ratio * 255.0f))) << 24;
        int rgb = 0x00ffffff & color; // truncate greater bits
        return a + rgb;
    }

    // Builds a gradient from color at the top to transparent at the bottom, making the float
    // container visible first if needed.
    public void setFloatBackground(int color) {
        if (floatContainer.getVisibility() == GONE) {
            floatContainer.setVisibility(VISIBLE);
        }
        floatContainer.setBackground(ResUtils.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color, Color.TRANSPARENT));
    }

    // Requires a carousel, since there is no null check. The animation is kept after it ends and
    // plays only if the current page's image is laid out.
    public void animateCoverImage() {
        ViewPager2 viewPager = carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null) {
            ImageView coverImage = (ImageView) findChildViewById((RecyclerView) viewPager.getChildAt(0),
                    viewPager.getCurrentItem(), R.id.ivImg);
            if (coverImage != null) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.enlarge);
                animation.setFillAfter(true);
                coverImage.startAnimation(animation);
            }
        }
    }

    // The start task and state listener are removed first, so this player can no longer start
    // itself or change the carousel's timing. The view is then removed from its parent.
    public void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.removeCallbacks(autoStartRunnable);
            videoPlayer.setGSYStateUiListener(null);
            if (videoPlayer.isInPlayingState()) {
                videoPlayer.release();
            }
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
            }
        }
    }

    // Undoes the Integer.MAX_VALUE interval that the video state listener sets while a video
    // plays.
    public void restartCarousel() {
        if (carousel != null) {
            carousel.stopAutoPlay();
            carousel.setPlayDuration(5000);
            carousel.startAutoPlay();
        }
    }

    // The work is posted to run after the configuration change; any orientation other than
    // portrait or landscape changes nothing.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (carousel != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                carousel.post(this::restartCarousel);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                carousel.post(this::pauseCarousel);
            }
        }
    }
}
