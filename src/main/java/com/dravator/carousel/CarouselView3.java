/*
 * A carousel widget built on ViewPager2. It reads its XML attributes once at construction to set
 * the orientation, the offscreen page limit, the scale/alpha/interval page transforms, parent
 * padding, pager margins and an indicator row. After that it drives auto-play and infinite
 * looping. Data enters through setPages, which puts the adapter into loop mode when infiniteLoop
 * is set and starts at its middle position. Pager events pass through the inner PageChangeCallback
 * into onScrollStateChanged and the dispatch methods, which pause auto-play while dragging, resume
 * it when idle and pull the pager back from the adapter's first or last position. An optional
 * external view can move the pager through fake drags.
 */
package com.dravator.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

import pager.BaseItemAdapter;
import pager.CarouselDataSource;
import pager.OffsetPageTransformer;
import pager.PageChangeHelper;
import pager.ScaleAlphaPageTransformer;
import pager.ViewPagerHelper;

public class CarouselView3 extends BaseCarouselView<Object> {
    /**
     * Assigned in initFromAttributes from the inflated layout, so every other method assumes it is
     * non-null and may only run after construction.
     */
    public ViewPager2 viewPager;
    /**
     * Holds a ViewPager2 orientation constant. It decides which touch axis fake drags read and
     * which sides of the inner RecyclerView receive the parent padding.
     */
    public int orientation;
    /**
     * Set from the attribute only. onScrollStateChanged pauses and resumes auto-play around drags
     * and idles only while this is true.
     */
    public boolean userInputEnabled;
    public int interpolatorType;
    /**
     * Both transformers are kept as fields so that later calls can change their progress or offset
     * and re-run them with requestTransform.
     */
    public ScaleAlphaPageTransformer scaleTransformer;
    public OffsetPageTransformer intervalTransformer;
    /**
     * A value of -1 means no custom duration. When playDuration is positive, this is clamped to at
     * most playDuration, both at init and in setScrollDuration.
     */
    public int scrollDuration = -1;

    /**
     * Computed once from the default locale when the view is created. applyDirection negates
     * horizontal values when this is true.
     */
    public final boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(
            Locale.getDefault()) ==
            android.util.LayoutDirection.RTL;

    // 处理拖动手势
    public float lastDragPosition = 0f;

    public PageChangeHelper pageHelper;

    public CarouselView3(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute parsing and all view setup happen here, so viewPager, indicatorView and both
     * transformers exist before any public method can be called.
     */
    public CarouselView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs);
    }

    /**
     * Touch-listener bridge. handleFakeDrag returns true for every action, so the listener
     * consumes the whole gesture and the view's own touch handling is not reached.
     */
    private boolean onFakeDragTouch(View view, MotionEvent event) {
        return handleFakeDrag(event);
    }


    /**
     * Static helper used by the inner callback to turn an adapter position into a data position.
     */
    public static int toRealPosition(CarouselView3 carouselView, int position) {
        return carouselView.getDataPosition(position);
    }

    /**
     * Vertical drags use raw Y. Horizontal drags use X passed through applyDirection, which
     * negates it in RTL.
     */
    public final float getDragCoordinate(MotionEvent event) {
        return orientation == ViewPager2.ORIENTATION_VERTICAL ? event.getY() : applyDirection(event.getX());
    }

    /**
     * A gesture must arrive as DOWN, then MOVEs, then UP or CANCEL, because beginFakeDrag has to
     * precede fakeDragBy and endFakeDrag. Every action, including unlisted ones, returns true.
     */
    public final boolean handleFakeDrag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDragPosition = getDragCoordinate(event);
                viewPager.beginFakeDrag();
                // stopAutoPlay clears only playing and leaves autoPlayActive set, which is what
                // lets ACTION_UP resume playback.
                stopAutoPlay();
                return true;

            case MotionEvent.ACTION_MOVE:
                float position = getDragCoordinate(event);
                float offset = position - lastDragPosition;

                // For horizontal drags the delta goes through applyDirection a second time, so in
                // RTL the two sign flips cancel. A move from x=100 to x=140 gives coordinates -100
                // and -140, an offset of -40, and then fakeDragBy(40), the same as in LTR.
                if (orientation != ViewPager2.ORIENTATION_VERTICAL) {
                    offset = applyDirection(offset);
                }

                viewPager.fakeDragBy(offset);
                // Storing the new coordinate keeps each later delta incremental rather than
                // cumulative from ACTION_DOWN.
                lastDragPosition = position;
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                viewPager.endFakeDrag();
                // Auto-play restarts only if it was active before the drag began.
                if (autoPlayActive) {
                    startAutoPlay();
                }
                return true;
        }
        return true;
    }

    /**
     * Every attribute is read before the TypedArray is recycled, and only then is the layout
     * inflated and configured. With null attrs, ta stays null and each getAttr helper receives it
     * together with the default written beside it.
     */
    public final void initFromAttributes(AttributeSet attributeSet) {

        TypedArray ta = null;
        if (attributeSet != null) {
            ta = context.obtainStyledAttributes(attributeSet, R.styleable.CarouselView3);
        }

        orientation = getAttrInt(ta, R.styleable.CarouselView3_mj_carousel_orientation, ViewPager2.ORIENTATION_HORIZONTAL);

        float scale =
                getAttrFloat(ta, R.styleable.CarouselView3_mj_carousel_scale, 0.8f);

        float alpha =
                getAttrFloat(ta, R.styleable.CarouselView3_mj_carousel_alpha_side, 1.0f);

        float interval =
                getAttrDimension(ta, R.styleable.CarouselView3_mj_carousel_item_interval, 0f);

        // Used only to derive the offscreen page limit below.
        int maxVisibleCount =
                getAttrInt(ta, R.styleable.CarouselView3_mj_carousel_max_visible_count, 3);


        // The start and end values become inner RecyclerView padding along the scroll axis, not
        // margins.
        int parentPadding = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_carousel_margin_start_parent, 0);

        int parentPaddingEnd =
                getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_carousel_margin_end_parent, 0);

        // infiniteLoop, playDuration and autoPlay are inherited fields that this method fills from
        // attributes.
        infiniteLoop =
                getAttrBoolean(ta, R.styleable.CarouselView3_mj_carousel_infinite, true);

        userInputEnabled = getAttrBoolean(ta, R.styleable.CarouselView3_mj_carousel_user_input_enable, true);

        interpolatorType =
                getAttrInt(ta, R.styleable.CarouselView3_mj_carousel_interpolator, -1);

        //轮播margin
        int paddingLeft = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_carousel_margin_left, 0);
        // These four values become the ViewPager2's layout margins further down.
        int paddingTop = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_carousel_margin_top, 0);
        int paddingRight = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_carousel_margin_right, 0);

        int paddingBottom = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_carousel_margin_bottom, 0);

        //平滑移动时长
        scrollDuration = getAttrInt(ta, R.styleable.CarouselView3_mj_carousel_scroll_duration, -1);

        //----------------------- 以下为指示器属性-----------------------

        int indicatorsVisibility =
                getAttrInt(ta, R.styleable.CarouselView3_mj_indicator_visibility, View.GONE);

        // If no attribute is given, the built-in selected and unselected icons are used. A color
        // of 0 means no tint, because IndicatorAdapter clears its color filter for 0.
        int indicatorSrcUnselect = getAttrResourceId(ta, R.styleable.CarouselView3_mj_indicator_src_unSelect, R.drawable.ic_carousel_indicator_unselect);

        int indicatorSrcSelected = getAttrResourceId(ta, R.styleable.CarouselView3_mj_indicator_src_selected, R.drawable.ic_carousel_indicator_selected);

        int indicatorUnselectedColor = getAttrColor(ta, R.styleable.CarouselView3_mj_indicator_color_unSelect, 0);

        int indicatorSelectedColor = getAttrColor(ta, R.styleable.CarouselView3_mj_indicator_color_selected, 0);

        int indicatorItemDivider = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_indicator_divider_space, 0);

        // By default the indicator row sits at the bottom, centered horizontally.
        int gravity = getAttrInt(ta, R.styleable.CarouselView3_mj_indicator_gravity, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        int marginLeft = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_indicator_margin_left, 0);

        int marginRight = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_indicator_margin_right, 0);

        int marginTop = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_indicator_margin_top, 0);

        int marginBottom = getAttrDimensionPixelSize(ta, R.styleable.CarouselView3_mj_indicator_margin_bottom, 0);

        //----------------------- 自动轮播参数-----------------------
        playDuration = getAttrInt(ta, R.styleable.CarouselView3_mj_play_duration, -1);

        // When true, setPages starts auto-play as soon as pages are set.
        autoPlay = getAttrBoolean(ta, R.styleable.CarouselView3_mj_play_auto, false);

        // Recycled after the last read. No attribute can be fetched from ta after this point.
        if (ta != null) {
            ta.recycle();
        }

        // A scroll may not last longer than the auto-play interval. For example, playDuration 3000
        // with scrollDuration 5000 leaves 3000. With the default playDuration of -1, no clamp is
        // applied.
        if (playDuration > 0 && scrollDuration > playDuration) {
            scrollDuration = (int) playDuration;
        }

        //--------------------------------- 以下是代码 -------------------------
        View view = inflate(context, getContentLayoutId(), this);

        // The layout from getContentLayoutId must contain both recyclerView_indicators and
        // viewPager2_carousel.
        indicatorView = view.findViewById(R.id.recyclerView_indicators);

        //多页显示屏幕外item缓存数目计算
        int pageLimit = (int) Math.floor(maxVisibleCount / 2f);
        // Half the visible count, rounded down, gives the pages kept on each side: 3 gives 1 and 5
        // gives 2. A count of 1 or less gives 0, which falls back to OFFSCREEN_PAGE_LIMIT_DEFAULT.
        if (pageLimit < 1) {
            pageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        }
        viewPager = view.findViewById(R.id.viewPager2_carousel);
        viewPager.setOffscreenPageLimit(pageLimit);
        viewPager.setUserInputEnabled(userInputEnabled);
        viewPager.setOrientation(orientation);
        // Registering here routes every pager event through onScrollStateChanged and the dispatch
        // methods.
        addPageChangeCallback(new PageChangeCallback());


        //Scale and alpha
        scaleTransformer = new ScaleAlphaPageTransformer(scale, alpha, orientation);

        //Interval
        intervalTransformer = new OffsetPageTransformer((int) interval);

        //Combine the animation(Scale/Alpha/Interval) into single transformer
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The scale/alpha transformer runs first and the interval offset second, for each page on
        // every transform pass.
        compositePageTransformer.addTransformer(scaleTransformer);
        compositePageTransformer.addTransformer(intervalTransformer);
        viewPager.setPageTransformer(compositePageTransformer);

        //set padding for parent
        View child = viewPager.getChildAt(0);
        // The ViewPager2's first child is its internal RecyclerView. Padding it with clipToPadding
        // off lets neighbouring pages show inside the padded area.
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setClipToPadding(false);
            // Horizontal orientation pads left and right. Vertical orientation pads top and
            // bottom.
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(parentPadding, 0, parentPaddingEnd, 0);
            } else {
                recyclerView.setPadding(0, parentPadding, 0, parentPaddingEnd);
            }
        }

        // The cast requires the pager to sit directly in a FrameLayout in the inflated layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
        viewPager.setLayoutParams(params);

        //-------------------------以下为指示器代码-------------------------
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
        params2.gravity = gravity;
        params2.leftMargin = marginLeft;
        params2.topMargin = marginTop;
        params2.rightMargin = marginRight;
        params2.bottomMargin = marginBottom;
        indicatorView.setLayoutParams(params2);

        // The decoration's drawable has a width of indicatorItemDivider, so its only effect is to
        // space the indicator icons apart.
        indicatorDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        indicatorDrawable = new GradientDrawable();
        indicatorDrawable.setSize(indicatorItemDivider, -1);

        indicatorDecoration.setDrawable(indicatorDrawable);
        indicatorView.addItemDecoration(indicatorDecoration);
        // Indicators always lay out in a horizontal row, whatever the carousel's orientation.
        indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        //更换指示器的样式
        setIndicatorDrawables(indicatorSrcUnselect, indicatorSrcSelected);
        setIndicatorColors(indicatorUnselectedColor, indicatorSelectedColor);

        setIndicatorsVisibility(indicatorsVisibility);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * In loop mode, an adapter position maps to a data position through getRealPosition.
     * Otherwise, and when no adapter is set, the position is returned unchanged. Any adapter set
     * must implement CarouselDataSource or the cast throws.
     */
    public final int getDataPosition(int position) {
        if (infiniteLoop) {
            CarouselDataSource adapter = (CarouselDataSource) viewPager.getAdapter();
            if (adapter != null) {
                position = adapter.getRealPosition(position);
            }
        }
        return position;
    }

    /**
     * Negates the value in RTL and returns it unchanged in LTR.
     */
    public final float applyDirection(float offset) {
        return isRtl ? -offset : offset;
    }

    /**
     * When the pager stops on the adapter's first or last virtual position, it jumps without
     * animation to an offset from the middle, so scrolling can continue. With 5 real items,
     * position 0 jumps to middle and the last position jumps to middle+4.
     */
    public final void correctInfinitePosition() {
        if (!infiniteLoop) return;

        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (!(adapter instanceof CarouselDataSource)) return;

        CarouselDataSource source = (CarouselDataSource) adapter;
        int currentPosition = viewPager.getCurrentItem();

        if (currentPosition == 0) {
            int targetPosition = source.getMiddlePosition();
            viewPager.setCurrentItem(targetPosition, false);
        } else if (currentPosition == source.getItemCount() - 1) {
            int targetPosition = source.getMiddlePosition() + source.getRealItemCount() - 1;
            viewPager.setCurrentItem(targetPosition, false);
        }
    }

    /**
     * The playing guard stops repeated calls from queuing duplicate MSG_AUTO_PLAY messages.
     * Setting autoPlayActive marks playback as wanted, so the pause-and-resume pairs elsewhere
     * restart it.
     */
    public void startAutoPlay() {
        if (playing) {
            return;
        }
        playing = true;
        autoPlayActive = true;
        handler.sendEmptyMessageDelayed(BaseCarouselView.MSG_AUTO_PLAY, playDuration);
    }

    /**
     * Removes only the pending message and clears playing. autoPlayActive stays set, so callers
     * can resume later.
     */
    public void stopAutoPlay() {
        if (playing) {
            playing = false;
            handler.removeMessages(BaseCarouselView.MSG_AUTO_PLAY);
        }
    }

    /**
     * Idle restarts auto-play first and then corrects the looping position. Dragging pauses
     * auto-play. Both require autoPlayActive and userInputEnabled.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (autoPlayActive && userInputEnabled) {
                startAutoPlay();
            }
            correctInfinitePosition();
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING && autoPlayActive && userInputEnabled) {
            stopAutoPlay();
        }
    }

    /**
     * Bridges ViewPager2 events into this view. onPageScrolled passes raw adapter positions, while
     * onPageSelected converts to the data position first.
     */
    public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            onScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            dispatchPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            position = toRealPosition(CarouselView3.this, position);
            dispatchPageSelected(position);
        }
    }

    /**
     * requestTransform re-runs the page transformers on the current pages without scrolling, so
     * the new progress shows at once.
     */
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

    /**
     * All four margin setters convert dp with dpToPx and truncate the result to int before setting
     * it on the pager's FrameLayout params.
     */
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

    /**
     * This layout supplies the viewPager2_carousel and recyclerView_indicators ids that
     * initFromAttributes looks up.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.layout_carousel_view3_viewpager2;
    }

    @Override
    public void setCarouselRightMargin(int rigthMarginDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.rightMargin = (int) dpToPx(rigthMarginDp);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselTopMargin(int topMarginDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.topMargin = (int) dpToPx(topMarginDp);
        viewPager.setLayoutParams(params);
    }

    /**
     * A null view is ignored. Otherwise this replaces any touch listener already set on the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setFakeDragView(View view) {
        if (view != null) {
            view.setOnTouchListener((v, event) -> onFakeDragTouch(v, event));
        }
    }

    /**
     * Updates only the offset transformer. Scale and alpha keep their current values.
     */
    @Override
    public void setItemInterval(float demoInterval) {
        int interval = (int) dpToPx(demoInterval);
        intervalTransformer.setOffset(interval);
        viewPager.requestTransform();
    }

    /**
     * Applies the same padding to both ends, unlike the separate start and end attributes. If a
     * BaseItemAdapter is attached, it is detached and passed back through setPages, which rebinds
     * the pages and, in loop mode, returns to the middle position.
     */
    public void setMarginToParent(float marginDp) {
        int margin = (int) dpToPx(marginDp);
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setClipToPadding(false);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(margin, 0, margin, 0);
            } else {
                recyclerView.setPadding(0, margin, 0, margin);
            }
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            if (adapter instanceof BaseItemAdapter) {
                if (autoPlayActive) {
                    stopAutoPlay();
                }
                BaseItemAdapter<?> ca = (BaseItemAdapter<?>) adapter;

                // Clearing the adapter first means setPages attaches it as a new adapter rather
                // than setting the same one again.
                viewPager.setAdapter(null);

                setPages(ca);

                // startAutoPlay's playing guard stops this call from scheduling a second message
                // if setPages already started playback.
                if (autoPlayActive) {
                    startAutoPlay();
                }
            }
        }
    }

    /**
     * Re-applies the loop flag and reloads the data, then jumps without animation to the middle
     * position in loop mode or to 0 otherwise. autoPlayActive is captured before stopAutoPlay so
     * that playback resumes afterwards.
     */
    @Override
    public void refreshAdapter() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter instanceof CarouselDataSource) {
            //数据源要重传
            boolean isPlaying = autoPlayActive;
            if (isPlaying) {
                stopAutoPlay();
            }
            CarouselDataSource ca = (CarouselDataSource) adapter;
            ca.setLoop(infiniteLoop);
            ca.notifyDataSetChanged();

            if (infiniteLoop) {
                viewPager.setCurrentItem(ca.getMiddlePosition(), false);
            } else {
                viewPager.setCurrentItem(0, false);
            }

            if (isPlaying) {
                startAutoPlay();
            }
        }
    }

    /**
     * The superclass is always told about the change. The pager is updated only when the value
     * actually differs.
     */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        //千层饼的方向要调整
        viewPager.setOrientation(orientation);
    }

    /**
     * Replaces the composite built at init. scaleTransformer and intervalTransformer stop applying
     * unless they are passed in again, even though the progress and interval setters keep updating
     * them. A null or empty argument keeps the current transformer.
     */
    public void setPageTransformers(ViewPager2.PageTransformer... transformers) {
        if (transformers == null || transformers.length == 0) {
            return;
        }
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        for (ViewPager2.PageTransformer pageTransformer : transformers) {
            compositePageTransformer.addTransformer(pageTransformer);
        }
        viewPager.setPageTransformer(compositePageTransformer);
    }

    /**
     * The loop flag is set before setAdapter so the pager sees the looped item count. The scroll
     * speed is applied after the adapter is attached. Auto-play starts here only when the autoPlay
     * attribute was true.
     */
    public void setPages(@NonNull BaseItemAdapter<?> adapter) {
        adapter.setLoop(infiniteLoop);
        viewPager.setAdapter(adapter);
        ViewPagerHelper.setViewPager2ScrollSpeed(viewPager, scrollDuration);
        if (infiniteLoop) {
            viewPager.setCurrentItem(adapter.getMiddlePosition(), false);
        }
        // The indicator adapter is built only if at least one indicator resource id is non-zero.
        // Its count is always the real item count, never the looped count.
        if (!(unselectedResId == 0 && selectedResId == 0)) {
            RecyclerView.Adapter<?> a = indicatorView.getAdapter();
            IndicatorAdapter indicatorAdapter;
            if (a == null) {
                indicatorAdapter = new IndicatorAdapter(adapter.getRealItemCount(),
                        unselectedResId, selectedResId, unselectedColor, selectedColor);
            } else {
                // An existing indicator adapter is assumed to be an IndicatorAdapter. It is
                // resized and notified rather than rebuilt.
                indicatorAdapter = (IndicatorAdapter) a;
                indicatorAdapter.setItemCount(adapter.getRealItemCount());
                indicatorAdapter.notifyDataSetChanged();
            }
            indicatorView.setAdapter(indicatorAdapter);
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        viewPager.setOverScrollMode(overScrollMode);
    }

    /**
     * Applies immediately. For example, with playDuration 2000, a request for 2500 is stored and
     * applied as 2000.
     */
    public void setScrollDuration(int scrollDuration) {
        if (playDuration > 0 && scrollDuration > playDuration) {
            scrollDuration = (int) playDuration;
        }
        this.scrollDuration = scrollDuration;
        ViewPagerHelper.setViewPager2ScrollSpeed(viewPager, this.scrollDuration);
    }

    /**
     * Only the pager's own flag changes. The userInputEnabled field, which gates auto-play
     * handling in onScrollStateChanged, keeps its attribute value.
     */
    @Override
    public void setUserInputEnable(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }

    /**
     * Uses smooth scrolling, so the move passes through the scroll states handled by
     * onScrollStateChanged.
     */
    @Override
    public void scrollToNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public void addPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }
}
