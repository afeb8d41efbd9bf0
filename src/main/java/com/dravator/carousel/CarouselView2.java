/*
 * Builds a horizontal carousel on a ViewPager2 whose pages come from a CarouselDataSource, with a
 * row of indicator dots in a RecyclerView over its bottom edge. The constructor inflates the
 * layout and chains a scale transformer and an offset transformer on the pager. It also routes
 * every page callback both to the base class state and to an optional outside listener,
 * translating adapter positions to data positions when the adapter loops. The data-position, click
 * and refresh methods all read the pager's current adapter, so they act only after setAdapter has
 * attached one. Autoplay is driven by delayed MSG_AUTO_PLAY messages on the base class handler,
 * paused by drags and resumed on idle.
 */
package com.dravator.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import pager.BannerItem;
import pager.CarouselDataSource;
import pager.OffsetPageTransformer;
import pager.ScaleAlphaPageTransformer;
import pager.ViewPagerHelper;

/**
 * Carousel of data items on a ViewPager2: pages come from a BannerItem binder or a ready adapter,
 * side pages are scaled by the scale factor and spaced by the item interval, with indicator dots
 * overlaid and optional looping and autoplay.
 */
public class CarouselView2<E> extends BaseCarouselView<E> {

    /**
     * Delay between autoplay steps in milliseconds, since it is handed to sendEmptyMessageDelayed;
     * the constructor copies it into playDuration.
     */
    public static final long DEFAULT_PLAY_DURATION = 3000;

    public ViewPager2 viewPager;
    public ScaleAlphaPageTransformer scaleTransformer;
    public OffsetPageTransformer intervalTransformer;
    public OnItemClickListener<E> itemClickListener;
    public OnPageChangeListener pageChangeListener;
    /**
     * Passed to ViewPagerHelper on each setAdapter and by setScrollDuration, and kept here so an
     * adapter attached later gets the same scroll speed.
     */
    public int scrollDuration = -1;

    public CarouselView2(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        playDuration = DEFAULT_PLAY_DURATION;
        inflate(context, getContentLayoutId(), this);
        viewPager = findViewById(R.id.viewPager2_carousel);
        indicatorView = findViewById(R.id.recyclerView_indicators);

        // The scale transformer is added first, so the offset transformer runs after it on each
        // page; setScale, setItemInterval and the progress setters change these two objects and
        // then call requestTransform to reapply them.
        scaleTransformer = new ScaleAlphaPageTransformer(0.8f, 1.0f, ViewPager2.ORIENTATION_HORIZONTAL);
        intervalTransformer = new OffsetPageTransformer(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(scaleTransformer);
        transformer.addTransformer(intervalTransformer);
        viewPager.setPageTransformer(transformer);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Lets autoplay pause on a drag and resume on idle before the outside listener
                // hears of the state.
                onScrollStateChanged(state);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The base class gets the raw adapter position here while the outside listener
                // gets the data position, so in loop mode the two can differ.
                dispatchPageScrolled(position, positionOffset, positionOffsetPixels);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(getDataPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selection is reported as a data position; a looping source maps its adapter
                // position back to an index in the list through getRealPosition.
                dispatchPageSelected(getDataPosition(position));
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(getDataPosition(position));
                }
            }
        });

        // The cast holds because the indicator RecyclerView sits in a FrameLayout in the inflated
        // layout; the dots are pinned centred at the bottom.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicatorView.setLayoutParams(params);
        // The divider only spaces the dots: a GradientDrawable 4 dp wide is drawn between the
        // items of the horizontal list.
        indicatorDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        indicatorDrawable = new GradientDrawable();
        indicatorDrawable.setSize((int) dpToPx(4), -1);
        indicatorDecoration.setDrawable(indicatorDrawable);
        indicatorView.addItemDecoration(indicatorDecoration);
        indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setIndicatorDrawables(R.drawable.ic_carousel_indicator_unselect, R.drawable.ic_carousel_indicator_selected);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_carousel_view3_viewpager2;
    }

    /**
     * Same as setPages; both wrap the binder and items in a new CarouselDataSource that starts
     * with the current infiniteLoop setting.
     */
    public void setData(BannerItem<E> itemBinder, List<E> items) {
        setPages(itemBinder, items);
    }

    public void setPages(BannerItem<E> itemBinder, List<E> items) {
        setAdapter(new CarouselDataSource<>(itemBinder, items, infiniteLoop), items);
    }

    public void setup(CarouselDataSource<E> adapter, List<E> items) {
        setAdapter(adapter, items);
    }

    /**
     * Loop mode and items are set on the adapter before it is attached, and the jump to the middle
     * position happens only after attaching, without animation; then the dots are rebuilt and
     * autoplay starts if enabled.
     */
    public void setAdapter(CarouselDataSource<E> adapter, List<E> items) {
        adapter.setLoop(infiniteLoop);
        adapter.setItems(items);
        // A listener set before any adapter existed is carried over here; setOnItemClickListener
        // covers the opposite order.
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        viewPager.setAdapter(adapter);
        ViewPagerHelper.setViewPager2ScrollSpeed(viewPager, scrollDuration);
        if (infiniteLoop) {
            viewPager.setCurrentItem(adapter.getMiddlePosition(), false);
        }
        // getRealItemCount gives one dot per data item rather than one per adapter page.
        updateIndicator(adapter.getRealItemCount());
        if (autoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Reuses an existing IndicatorAdapter by changing its count and selecting the first dot; only
     * the first call creates one with the current drawables and colours.
     */
    private void updateIndicator(int count) {
        RecyclerView.Adapter<?> a = indicatorView.getAdapter();
        if (a instanceof IndicatorAdapter) {
            IndicatorAdapter indicatorAdapter = (IndicatorAdapter) a;
            indicatorAdapter.setItemCount(count);
            indicatorAdapter.setSelectedPosition(0);
        } else {
            indicatorView.setAdapter(new IndicatorAdapter(count, unselectedResId, selectedResId,
                    unselectedColor, selectedColor));
        }
    }

    @SuppressWarnings("unchecked")
    public final int getDataPosition(int position) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselDataSource && ((CarouselDataSource<E>) adapter).isLoop()) {
            return ((CarouselDataSource<E>) adapter).getRealPosition(position);
        }
        return position;
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        itemClickListener = listener;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselDataSource) {
            ((CarouselDataSource<E>) adapter).setOnItemClickListener(listener);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Pads the pager's inner list on both sides so the neighbouring pages show at the edges.
     */
    public void setMarginToParent(float marginDp) {
        int margin = (int) dpToPx(marginDp);
        // ViewPager2's first child is its inner RecyclerView; with clipToPadding off, pages that
        // fall inside the side padding still draw, so the neighbouring pages show in those strips.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).setClipToPadding(false);
            child.setPadding(margin, 0, margin, 0);
        }
    }

    public void setScale(float scale) {
        scaleTransformer.setMinScale(scale);
        viewPager.requestTransform();
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        ViewPagerHelper.setViewPager2ScrollSpeed(viewPager, scrollDuration);
    }

    public void startTurning() {
        // Marks autoplay as wanted so later setAdapter calls start it too, then starts it now.
        autoPlay = true;
        startAutoPlay();
    }

    @Override
    public void startAutoPlay() {
        // The playing flag stops a second call from queueing another delayed message while one is
        // pending.
        if (playing) {
            return;
        }
        playing = true;
        // autoPlayActive records that autoplay was requested, separately from playing, so a drag
        // can pause it and idle can resume it.
        autoPlayActive = true;
        handler.sendEmptyMessageDelayed(MSG_AUTO_PLAY, playDuration);
    }

    @Override
    public void stopAutoPlay() {
        // Clearing autoPlayActive means a scroll reaching idle afterwards will not restart
        // autoplay.
        autoPlayActive = false;
        if (playing) {
            playing = false;
            handler.removeMessages(MSG_AUTO_PLAY);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // A drag drops the pending step but leaves autoPlayActive set, so when the pager settles
        // to idle startAutoPlay runs again and the full playDuration is waited from there.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING && autoPlayActive) {
            playing = false;
            handler.removeMessages(MSG_AUTO_PLAY);
        } else if (state == ViewPager2.SCROLL_STATE_IDLE && autoPlayActive) {
            startAutoPlay();
        }
    }

    @Override
    public void scrollToNext() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Past the last page it jumps back to page 0 without animation; e.g. with 5 pages, from
        // page 4 next is 5, not below 5, so setCurrentItem(0, false), while from page 2 it moves
        // to 3 with animation.
        int next = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void refreshAdapter() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselDataSource) {
            CarouselDataSource<E> source = (CarouselDataSource<E>) adapter;
            // Reapplies the current infiniteLoop before notifying, then resets the pager to the
            // middle position when looping or to page 0, without animation.
            source.setLoop(infiniteLoop);
            source.notifyDataSetChanged();
            viewPager.setCurrentItem(infiniteLoop ? source.getMiddlePosition() : 0, false);
        }
    }

    @Override
    public void onScrollProgressLeft(float progress) {
        scaleTransformer.setLeftProgress(progress);
        viewPager.requestTransform();
    }

    @Override
    public void onScrollProgressRight(float progress) {
        scaleTransformer.setRightProgress(progress);
        viewPager.requestTransform();
    }

    @Override
    public void setCarouselTopMargin(int topMarginDp) {
        // Each margin setter relies on the pager's parent being a FrameLayout and converts the dp
        // value to pixels, truncated to int.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.topMargin = (int) dpToPx(topMarginDp);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselBottomMargin(int bottomMarginDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.bottomMargin = (int) dpToPx(bottomMarginDp);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselLeftMargin(int leftMarginDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = (int) dpToPx(leftMarginDp);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselRightMargin(int rightMarginDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.rightMargin = (int) dpToPx(rightMarginDp);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setItemInterval(float interval) {
        // The interval is converted from dp to pixels and given to the offset transformer;
        // requestTransform reapplies it to pages already laid out.
        intervalTransformer.setOffset((int) dpToPx(interval));
        viewPager.requestTransform();
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        // Applied to the inner RecyclerView, since that is the view that scrolls inside
        // ViewPager2.
        viewPager.getChildAt(0).setOverScrollMode(overScrollMode);
    }

    @Override
    public void setUserInputEnable(boolean enabled) {
        // Turns off swiping only; setCurrentItem from autoplay still moves pages.
        viewPager.setUserInputEnabled(enabled);
    }
}
