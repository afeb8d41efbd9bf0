/*
 * Builds a bottom panel for a photo detail view (title, scrolling content, page label, and either
 * a name line or a media row) and lets the user drag it vertically. dispatchTouchEvent turns raw
 * finger deltas into a new top and bottom, clamps them to minTop and maxBottom, and re-lays the
 * view; touches are then still passed to the children. setContent updates the text, disables
 * dragging, and after the next global layout records fresh limits from measured sizes and
 * re-enables dragging 800 ms later.
 */
package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.GlideImageLoader;

import com.dravator.basic.common.R;

/**
 * 自定义底部布局
 */
public class BottomLayout extends LinearLayout {

    public final String TAG = "BottomLayout";
    /**
     * Set in initView and cast to Activity on the first touch, so this view must be created with
     * an Activity context.
     */
    public Context context;
    // 底部布局view
    public View rootView;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvName;
    public TextView tvPage;

    public FrameLayout showLayout;

    public LinearLayout mediaLayout;
    public ImageView mediaImg;
    public TextView mediaName;
    public TextView mediaTime;

    public LinearLayout outerLayout;
    public LinearLayout contentLayout;
    // 拖动后计算出的位置
    public int left;
    public int top;
    public int right;
    public int bottom;
    // 屏幕宽高
    public int screenWidth;
    public int screenHeight;

    public DisplayMetrics displayMetrics;

    /**
     * Raw screen coordinates of the previous event; raw values are used because the view itself
     * moves while dragging, which would shift view-relative coordinates.
     */
    public float lastRawX = 0;
    public float lastRawY = 0;

    /**
     * Screen metrics are read lazily on the first dispatched event and then kept.
     */
    public boolean firstTouch = true;
    public final int threshold = 200;
    // 拖动时允许的最大bottom
    public int maxBottom;
    /**
     * Set to three title heights after a content change; it is how far the top may rise above its
     * measured position.
     */
    public int layoutHeight = 0;
    public int layoutTop = 0;
    // 拖动时允许的最小top
    public int minTop = 0;
    // 外层布局top
    public int outerTop;
    // 外布局bottom
    public int outerBottom;
    public int pendingOffset = 0;
    /**
     * Set by setContent so that only one layout pass afterwards recomputes the limits.
     */
    public boolean contentSet = false;
    /**
     * Kept so a newer setContent can cancel a pending re-enable.
     */
    public Runnable hideRunnable;
    /**
     * When false, dispatchTouchEvent consumes every event without dragging or passing it to
     * children.
     */
    public boolean touchEnabled = true;


    public BottomLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Moves the panel itself on ACTION_MOVE; ACTION_DOWN only records the start point and other
     * actions pass straight through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float rawX, rawY;
        if (firstTouch) {
            displayMetrics = getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            // rect is never filled, so rect.top stays 0 and the expression below reduces to
            // heightPixels minus the content view's top, e.g. 2340 - 80 = 2260.
            Rect rect = new Rect();
            Window window = ((Activity) context).getWindow();
            // 屏幕除状态栏高
            screenHeight = displayMetrics.heightPixels - (rect.top + (window.findViewById(Window.ID_ANDROID_CONTENT).getTop() - rect.top));
            firstTouch = false;
        }
        if (!touchEnabled) {
            return true;
        }
        //判断事件
        switch (event.getAction()) {
            // Record the starting point; the first MOVE measures its delta from here.
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                //手指滑动的距离
                float x2 = rawX - lastRawX;
                float y2 = rawY - lastRawY;
                // Candidate bounds are the current bounds shifted by the finger delta.
                left = (int) ((float) this.getLeft() + x2);
                top = (int) ((float) this.getTop() + y2);
                right = (int) ((float) this.getRight() + x2);
                bottom = (int) ((float) this.getBottom() + y2);

                // Horizontal clamping keeps left and right on screen, but the layout call below
                // uses getLeft and getRight, so the panel never moves sideways.
                if (left < 0) {
                    left = 0;
                    right = this.getWidth();
                }

                if (right > screenWidth) {
                    right = screenWidth;
                    left = screenWidth - this.getWidth();
                }

                // A move that would put the top above the screen or above minTop is rejected and
                // the current bounds kept: with minTop 300, top 320 and a delta of -30, top 290
                // fails and stays 320. Before the first content change minTop is 0.
                if (top < 0 || top < minTop) {
                    top = this.getTop();
                    bottom = this.getBottom();
                }
                // A maxBottom of 0 means no lower limit; otherwise the bottom is pinned: maxBottom
                // 1800, bottom 1790, height 400 and delta +30 give 1820, clamped to bottom 1800
                // and top 1400.
                if (maxBottom > 0 && bottom > maxBottom) {
                    bottom = maxBottom;
                    top = maxBottom - this.getHeight();
                }
                // 只在竖直方向移动
                layout(this.getLeft(), top, this.getRight(), bottom);
                // Updated after every move so each delta is measured from the last event, not from
                // the DOWN point.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;

            default:
                break;
        }

        // Passed on so children such as the scrolling content still get the touch.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public final void initView(Context context, AttributeSet attributeSet) {

        // Reads the bot_title and bot_content attributes; the array is recycled once both strings
        // are copied out.
        TypedArray arr = context.obtainStyledAttributes(attributeSet, R.styleable.bot_arr);
        final String title = arr.getString(R.styleable.bot_arr_bot_title);
        final String content = arr.getString(R.styleable.bot_arr_bot_content);
        arr.recycle();

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // inflated children added to it.
        rootView = LayoutInflater.from(context).inflate
                (R.layout.bottom_phtot_detail_layout, this, true);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvName = (TextView) rootView.findViewById(R.id.text_name);
        tvPage = (TextView) rootView.findViewById(R.id.tv_page);

        showLayout = (FrameLayout) rootView.findViewById(R.id.isShowLayout);

        mediaLayout = (LinearLayout) rootView.findViewById(R.id.media_layout);
        mediaImg = (ImageView) rootView.findViewById(R.id.media_img);
        mediaName = (TextView) rootView.findViewById(R.id.media_name);
        mediaTime = (TextView) rootView.findViewById(R.id.media_time);

        outerLayout = (LinearLayout) rootView.findViewById(R.id.outer_layout);

        tvContent.setText(content);
        // Lets long content scroll inside the TextView; its touches arrive through
        // super.dispatchTouchEvent.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        tvTitle.setText(title);

        // Stored after inflation; dispatchTouchEvent and setMediaInfo read it.
        this.context = context;

    }

    public void setContent(String content) {
        contentSet = true;
        // The colour in the font tag is replaced before the HTML is parsed.
        if (!TextUtils.isEmpty(content) && content.contains("<font color='red'>")) {
            String colored = content.replace("<font color='red'>", "<font color='#BBBBBB'>");
            tvContent.setText(Html.fromHtml(colored));
        } else {
            // Text without that exact tag is set as plain text, so any other markup shows
            // literally.
            tvContent.setText(content);
        }

        // Cancels a re-enable still pending from an earlier call, so it cannot turn dragging back
        // on before this change has been measured.
        tvTitle.removeCallbacks(hideRunnable);

        // Dragging stays off until the new content is laid out and the delay below has passed.
        touchEnabled = false;

        // Each call adds another listener that is never removed; the contentSet flag lets only the
        // first one to run after a change act, and later layout passes do nothing.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentSet) {
                    contentSet = false;
                    // With a title height of 40 px, layoutHeight is 120; if the panel's top is
                    // 1500, minTop becomes 1380.
                    layoutHeight = 3 * tvTitle.getHeight();
                    int outerHeight = tvContent.getHeight();
                    layoutTop = getTop();
                    outerTop = outerLayout.getTop();
                    // The drag limits are anchored to the position measured after the content
                    // change: the top may rise by layoutHeight, the bottom not below where it is.
                    minTop = layoutTop - layoutHeight;
                    outerBottom = outerLayout.getBottom();
                    maxBottom = getBottom();
                    layout(getLeft(), layoutTop, getRight(), maxBottom);
                    // Posted on tvTitle so that removeCallbacks on the same view in a later
                    // setContent can cancel it.
                    tvTitle.postDelayed(hideRunnable = new Runnable() {
                        public void run() {
                            touchEnabled = true;
                        }
                    }, 800L);
                }
            }
        });
    }

    public void setPage(String curPageString) {
        tvPage.setText(curPageString);
    }


    /**
     * Same tag rewrite as setContent, but in the title the red text becomes white.
     */
    public void setTtitle(String title) {
        if (!TextUtils.isEmpty(title) && title.contains("<font color='red'>")) {
            String colored = title.replace("<font color='red'>", "<font color='#ffffff'>");
            tvTitle.setText(Html.fromHtml(colored));
        } else {
            tvTitle.setText(title);
        }
    }

    /**
     * Truncates toward zero: 10 dp at density 2.75 is 27.5, giving 27 px.
     */
    public int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.density));
        return px;
    }

    /**
     * Truncates toward zero: 100 px at density 2.75 is about 36.4, giving 36 dp.
     */
    public int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int dp = (int) (px / (displayMetrics.density));
        return dp;
    }

    public void hideContent() {
        tvContent.setVisibility(GONE);
    }

    /**
     * Always shows showLayout, then shows either the media row (image, name, time) or the single
     * name line, hiding the other.
     */
    @SuppressLint("ResourceType")
    public void setMediaInfo(boolean isMedia, String imgUrl, String name, String date) {

        showLayout.setVisibility(VISIBLE);

        if (isMedia) {
            tvName.setVisibility(GONE);
            mediaLayout.setVisibility(VISIBLE);
            mediaName.setText(name);
            mediaTime.setText(date);

            // An empty or null URL uses the placeholder directly; otherwise the same drawable is
            // passed to the loader as the error image.
            if (TextUtils.isEmpty(imgUrl)) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_circle_replace);
                mediaImg.setImageDrawable(drawable);
            } else {
                int type = 3;
                int rId = R.drawable.ic_circle_replace;
                GlideImageLoader.displayWithErrorRes(type, context, mediaImg, imgUrl, rId);
            }
        } else {
            tvName.setVisibility(VISIBLE);
            mediaLayout.setVisibility(GONE);
            // Without a name only the date shows; otherwise name and date are joined by three
            // spaces, e.g. "News   today".
            if (TextUtils.isEmpty(name)) {
                tvName.setText(date);
            } else {
                tvName.setText(name + "   " + date);
            }

        }

    }
}
