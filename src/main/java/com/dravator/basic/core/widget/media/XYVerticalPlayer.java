/*
 * A portrait feed video player built on the GSY player base. It binds an overlay of title,
 * description, author, praise, comment, share and follow views and forwards their clicks to a host
 * `ViewClickAction`. On the video surface, a double tap floats a praise icon and likes the item,
 * while a single tap reaches the host only after a delay. A floating strip scrubs playback by
 * finger position, and a second "full" seek bar mirrors progress. Paid items pause once a tenth
 * has played, and wide videos get an inserted full-screen button. Pay and overlay state is copied
 * into the fullscreen player and back, and `setMediaData`/`setNewsData` must run before
 * `setMediaDetail`/`setArticleDetail`, because the praise and comment updates read `mediaBean` and
 * `openPraise`.
 */
package com.dravator.basic.core.widget.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.core.utils.NetworkMonitor;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import app.channel.AppConfig;
import app.comment2.HtmlUtils;
import app.user2.UserManager;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.GlideImageLoader;
import app.util.StringUtils2;
import app.util.ToastUtils2;
import app.util.ViewUtils2;

import network.NetworkStateListener;

import java.util.Random;

import moe.codeest.enviews.ENPlayView;

/**
 * Registers itself with `NetworkMonitor` in `init` and resets that monitor when detached from the
 * window.
 */
public class XYVerticalPlayer extends BaseVideoPlayer implements NetworkStateListener,
        AudioFocusManager.AudioFocusCallback {
    public ConstraintLayout bottomContent;
    public CircleFollowButton followButton;
    public FrameLayout mediaContainer;
    public ImageView startVerticalButton;
    public ImageView shareButton;
    public ImageView mediaHeadImage;
    public TextView commentNumView;
    public TextView nameView;
    public TextView titleView;
    public ImageView alreadyPraiseIcon;
    public LinearLayout topLayout;
    public LinearLayout channelHomeLayout;
    public FrameLayout payLayout;
    /**
     * 分享数
     */
    public TextView shareNumView;
    public TextView contentView;
    public TextView expandCollapseView;
    /**
     * 发布时间
     */
    public TextView timeView;
    public SeekBar fullProgressBar;
    public TextView currentFullTime;
    public TextView totalFullTime;
    public ScrollView scrollView;
    public RelativeLayout errorLayout;
    public LinearLayout rightContent;
    public Group seekProgressGroup;
    public LikeButton likeButton;
    public ImageView thumbImage;
    public TextView payButton;
    /**
     * Kept together with `errorImageRes` so that `startWindowFullscreen` can reload the same
     * thumbnail into the fullscreen copy.
     */
    public String imageUrl;
    public int errorImageRes;
    /**
     * True when the item is behind a paywall; `onProgressTick` compares it with `payDone` to
     * decide whether to stop the preview.
     */
    public boolean locked;
    /**
     * Set once payment is done, for example by `resetPayState`; while false on a locked item,
     * playback past a tenth of the duration shows `payLayout`.
     */
    public boolean payDone;
    public String priceText;
    /**
     * Records that the paywall has been shown, so the flag can be copied between the normal and
     * fullscreen players along with the other pay fields.
     */
    public boolean paywallShown;
    public int priceAmount;
    public String payTag;
    /**
     * Read by `bindViews`, so a value set through `setShowChannelHomeBtn` before binding is still
     * applied to the layout.
     */
    public boolean channelHomeVisible = true;
    public boolean alreadyPraiseVisible = true;
    /**
     * Stays -1 until `getDuration` sees a positive duration from the manager; the scrub strip in
     * `onTouch` is inactive until then, and `onProgressChanged` converts percent to time with it.
     */
    public long totalDuration = -1;
    /**
     * 评论数
     */
    public int commentNum;
    public ViewClickAction viewClickAction;
    /**
     * Tilt angles in degrees for the floating praise icon; `showPraiseFloat` indexes it with
     * `Random.nextInt(4)`, which yields 0 to 3.
     */
    public float[] rotationAngles = {-30F, -20F, 0F, 20F, 30F};
    /**
     * True while the full-screen button layout is attached to `base_video_layout`; it guards
     * insertion, removal and toggling so that the layout is added at most once.
     */
    public boolean fullViewInserted = false;
    /**
     * Counts double taps in the current tap burst; it decides whether ACTION_UP schedules a
     * single-tap message (0) or a reset message (1).
     */
    public int tapCount = 0;
    /**
     * Time in milliseconds of the last ACTION_DOWN on the surface, compared with
     * `doubleTapInterval` to detect a double tap.
     */
    public long lastTapTime;
    public String itemId;
    /**
     * Static, so the 300 ms window is shared by every instance; it serves both as the double-tap
     * window and as the delay before a single tap is delivered.
     */
    public static int doubleTapInterval = 300;
    /**
     * 1 enables double-tap praise and the like button's forwarding to the host; 0 hides the like
     * button in `updatePraise`.
     */
    public int openPraise;
    /**
     * Last praise flag given to `updatePraise`; when 0, a double tap also clicks the like button,
     * so a double tap never unlikes.
     */
    public int praiseState;
    public TouchCallBack touchCallBack;
    public MediaBean mediaBean;
    /**
     * Holds the shield state passed to `updateComments`, not its comment state; `updateCommentNum`
     * writes the count only while this is 0.
     */
    public int commentState;
    public int reservedCount;

    public XYVerticalPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYVerticalPlayer(Context context) {
        super(context);
    }

    public XYVerticalPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids (`thumbImage`, `pay_layout`, `progress_full` and so on) are looked
        // up in `init` and `bindViews`.
        return R.layout.layout_vertical_video;
    }

    /**
     * Accessor used by `startWindowFullscreen` to hide the copy's small progress bar and time
     * labels.
     */
    public View getProgress() {
        return mProgressBar;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        payLayout = findViewById(R.id.pay_layout);
        payButton = findViewById(R.id.video_pay_btn);
        errorLayout = findViewById(R.id.rl_net_error);
        rightContent = findViewById(R.id.ll_right_content);
        bottomContent = findViewById(R.id.cl_bottom_content);
        seekProgressGroup = findViewById(R.id.group_seek_progress);
        currentFullTime = findViewById(R.id.current_full);
        totalFullTime = findViewById(R.id.total_full);
        scrollView = findViewById(R.id.scroll_view);
        fullProgressBar = findViewById(R.id.progress_full);
        // The full seek bar shares this player's `SeekBar` callbacks, so dragging it goes through
        // `onStartTrackingTouch`/`onStopTrackingTouch` like the main bar.
        fullProgressBar.setOnSeekBarChangeListener(this);
        startVerticalButton = findViewById(R.id.start_vertical);
        startVerticalButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the base start button, so the large centre icon runs exactly the
                // same play/pause logic.
                mStartButton.performClick();
            }
        });
        // Touches on this floating group reach the first branch of `onTouch`, which scrubs by
        // horizontal finger position.
        findViewById(R.id.group_view_float).setOnTouchListener(this);

        bindViews();

        setViewShowState(mTopContainer, INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // -1 is the state before any state has been set; in that state, as in normal and error,
        // the thumbnail stays visible until the surface first updates.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        registerProgressListener();
        /**
         * 监听网络连接动态
         */
        NetworkMonitor.getInstance(mContext).getCallback().setListener(this);
        errorLayout.setOnClickListener(v -> onErrorRetryClick(v));
        // Returning false lets the scroll view handle the gesture itself, while the parent is
        // asked not to steal it.
        scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Blocking parent interception on DOWN and MOVE keeps a vertical scroll of the
                    // description from being taken over by an outer pager or list; UP releases it
                    // again.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    @Override
    public void onNetworkStateChanged(int netState) {

    }

    public LinearLayout getTopLayout() {
        return topLayout;
    }

    public final void bindViews() {
        // Binds overlay views and listeners; `init` calls it after the base views exist, and it
        // must run before `initClickListeners`, which uses these fields.
        topLayout = findViewById(R.id.layout_top);
        mBottomProgressBar.setVisibility(VISIBLE);
        followButton = findViewById(R.id.iv_follow_add);
        mediaContainer = findViewById(R.id.fl_media);
        commentNumView = findViewById(R.id.tv_comment_num);
        shareNumView = findViewById(R.id.tv_share_num);
        nameView = findViewById(R.id.tv_name);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.content_tv);
        expandCollapseView = findViewById(R.id.tv_expand_collapse);
        timeView = findViewById(R.id.tv_time);
        shareButton = findViewById(R.id.share);
        mediaHeadImage = findViewById(R.id.iv_media_head);
        likeButton = findViewById(R.id.likeBtn);
        expandCollapseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded or collapsed is read from the button's current text: showing the
                // "expand" string means the text is collapsed now.
                if (TextUtils.equals(expandCollapseView.getText().toString(), getContext().getString(R.string.string_expand))) {
                    expandCollapseView.setText(getContext().getString(R.string.string_pack_up));
                    titleView.setMaxLines(Integer.MAX_VALUE);
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    // Content and time are revealed only if they hold text, so an item without a
                    // description does not leave an empty gap.
                    if (!TextUtils.isEmpty(contentView.getText().toString())) {
                        contentView.setVisibility(VISIBLE);
                    }

                    if (!TextUtils.isEmpty(timeView.getText().toString())) {
                        timeView.setVisibility(VISIBLE);
                    }

                } else {
                    expandCollapseView.setText(getContext().getString(R.string.string_expand));
                    // Collapsed state: the title is capped at two lines, the content is removed
                    // from layout, and the time keeps its space as INVISIBLE.
                    titleView.setMaxLines(2);
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p80));
                    contentView.setVisibility(GONE);
                    timeView.setVisibility(INVISIBLE);
                }
                // Re-evaluates the full-screen button after `contentView` changes visibility: it
                // is shown only while the content is GONE.
                toggleFullView();
            }
        });

        channelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        // Uses the stored flag, so an earlier call to `setShowChannelHomeBtn` still decides
        // visibility after binding.
        channelHomeLayout.setVisibility(channelHomeVisible ? VISIBLE : GONE);
        channelHomeLayout.setOnClickListener(v -> onChannelHomeClick(v));

        alreadyPraiseIcon = findViewById(R.id.iv_already_praise);
        alreadyPraiseIcon.setVisibility(alreadyPraiseVisible ? VISIBLE : GONE);
        alreadyPraiseIcon.setOnClickListener(v -> onAlreadyPraiseClick(v));

        initClickListeners();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Removes the inserted full-screen button at the end of playback; `adjustForVideoSize` can
        // insert it again on the next surface update.
        removeFullView();
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();

    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDetachedFromWindow() {
        // Resets the network monitor before the base detaches the view, undoing the listener
        // registration from `init`.
        NetworkMonitor.getInstance(mContext).reset();
        super.onDetachedFromWindow();
    }

    public void setImageUrl(String imageUrl, int errorImageRes) {
        this.imageUrl = imageUrl;
        this.errorImageRes = errorImageRes;
        // Loads the thumbnail as a bitmap; when `GlideImageLoader.shouldLoadFromCacheOnly` returns
        // true, Glide does not fetch from the network and an uncached image falls back to
        // `errorImageRes`.
        Glide.with(mContext).asBitmap()
                .load(this.imageUrl)
                .apply(new RequestOptions().onlyRetrieveFromCache(GlideImageLoader.shouldLoadFromCacheOnly(mContext)))
                .error(this.errorImageRes)
                .into(thumbImage);
    }

    public void loadImage(String imageUrl, int errorImageRes) {
        this.imageUrl = imageUrl;
        this.errorImageRes = errorImageRes;
        // Same fields as `setImageUrl`, but loading goes through
        // `GlideImageLoader.displayWithSize` with its own size arguments instead of the cache-only
        // rule.
        GlideImageLoader.displayWithSize(2, getContext(), thumbImage, imageUrl, 0, this.errorImageRes);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The centre play icon is visible only in the paused state. The null check covers state
        // changes made before `init` assigns the field.
        if (startVerticalButton != null) {
            startVerticalButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (startVerticalButton != null) {
            startVerticalButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (startVerticalButton != null) {
            startVerticalButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a linear `translationY` animation; used for the praise icon's upward drift.
     */
    public static ObjectAnimator slideAnimator(View target, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Builds a linear alpha animation; used for the praise icon's fade in and fade out.
     */
    public static ObjectAnimator fadeAnimator(View target, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * With a single value, the rotation animates from the view's current rotation to that value.
     * `showPraiseFloat` passes a duration of 0, so the tilt is applied at once, and the inline
     * interpolator is the identity, which makes it linear.
     */
    public static ObjectAnimator rotateAnimator(View target, long duration, long delay, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    /**
     * General linear float-property animator; `showPraiseFloat` uses it for `scaleX` and `scaleY`.
     */
    public static ObjectAnimator propertyAnimator(View target, String property, float start, float end, long duration, long delay) {
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(target, property, start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public final void showPraiseFloat(MotionEvent event) {
        // The 300×300 px icon is placed so that its horizontal centre is at the touch and its
        // centre is 80 px above it; for a tap at (500, 900) the margins are left 350 and top 670.
        ImageView floatImage = new ImageView(mContext);
        RelativeLayout.LayoutParams floatParams = new RelativeLayout.LayoutParams(300, 300);
        floatParams.leftMargin = (int) event.getX() - 150;
        floatParams.topMargin = (int) event.getY() - 230;
        floatImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_praise_red_30));
        floatImage.setLayoutParams(floatParams);
        addView(floatImage);
        AnimatorSet praiseAnim = new AnimatorSet();
        // All animators start together and are staggered by their delays: 0–100 ms pop from 2.0×
        // to 0.9× while fading in, 150–200 ms settle to 1.0×, then from 400 ms it rises 600 px
        // over 800 ms, fades out by 700 ms and grows to 3× by 1100 ms, so the set ends at 1200 ms.
        praiseAnim.play(propertyAnimator(floatImage, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(propertyAnimator(floatImage, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(rotateAnimator(floatImage, 0, 0, rotationAngles[new Random().nextInt(4)]))
                .with(fadeAnimator(floatImage, 0f, 1f, 100, 0))

                .with(propertyAnimator(floatImage, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(propertyAnimator(floatImage, "scaleY", 0.9f, 1.0f, 50, 150))

                .with(slideAnimator(floatImage, 0.0f, -600.0f, 800, 400))
                .with(fadeAnimator(floatImage, 1f, 0f, 300, 400))
                .with(propertyAnimator(floatImage, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(propertyAnimator(floatImage, "scaleY", 1.0f, 3.0f, 700, 400));
        praiseAnim.start();
        // Adding the listener after `start` still works because the end callback fires only when
        // the set finishes; the icon is then removed so repeated taps do not pile up views.
        praiseAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeViewInLayout(floatImage);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (R.id.group_view_float == id && totalDuration > 0) {
            int duration = (int) getGSYVideoManager().getDuration();
            int currentPosition;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onStartTrackingTouch(mProgressBar);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Finger position maps to percent of screen width: with a 1080 px screen and
                    // rawX 540 this gives 50, and for a 120000 ms video the label shows the time
                    // for 60000 ms.
                    currentPosition = (int) (event.getRawX() * 100 / DensityUtils.getScreenWidth(mContext));
                    mCurrentTimeTextView.setText(CommonUtil.stringForTime(duration * currentPosition / 100));
                    mProgressBar.setProgress(currentPosition);
                    // Calling `onProgressChanged` directly refreshes the time label through the
                    // same percent-to-time path as a real seek bar drag.
                    onProgressChanged(mProgressBar, currentPosition, true);
                    mBottomProgressBar.setProgress(currentPosition);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The drop position is recomputed from the final rawX so that
                    // `onStopTrackingTouch` seeks to where the finger left, not to the last MOVE.
                    currentPosition = (int) (event.getRawX() * 100 / DensityUtils.getScreenWidth(mContext));
                    mProgressBar.setProgress(currentPosition);
                    onStopTrackingTouch(mProgressBar);
                    break;
            }
            return true;
        } else if (R.id.surface_container == id && !mIfCurrentIsFullscreen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new DOWN cancels any pending single-tap or reset message, so the first tap
                    // of a double tap is never delivered as a single tap.
                    tapHandler.removeCallbacksAndMessages(null);
                    long currentTime = System.currentTimeMillis();
                    // Counts as a double tap only within 300 ms of the previous DOWN and only
                    // while praise is open; with taps at t=0 and t=200, the second one floats the
                    // icon.
                    if (currentTime - lastTapTime < doubleTapInterval && openPraise == 1) {
                        tapCount++;
                        showPraiseFloat(event);
                        if (praiseState == 0) {
                            // Clicks the like button only when not yet praised, so repeated double
                            // taps add floating icons without toggling the like off.
                            likeButton.performClick();
                        }
                    }
                    lastTapTime = currentTime;
                    break;
                case MotionEvent.ACTION_UP:
                    // No double tap in this burst: a message 0 delivers the single tap after 300
                    // ms unless another DOWN cancels it; otherwise message 1 clears `tapCount`
                    // after the same delay.
                    if (tapCount == 0) {
                        tapHandler.sendEmptyMessageDelayed(0, doubleTapInterval);
                    } else {
                        tapHandler.sendEmptyMessageDelayed(1, doubleTapInterval);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                default:
                    break;
            }
            return true;
        }
        return super.onTouch(v, event);
    }

    /**
     * Created with the no-argument `Handler` constructor, so it runs on the looper of the thread
     * that builds the view. Message 0 is a confirmed single tap and message 1 ends a double-tap
     * burst.
     */
    public Handler tapHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (viewClickAction != null) {
                        viewClickAction.oneClick();
                        // After the host handles the single tap, both progress bars are hidden
                        // again for content type 18 with cast state 0 or 3, the same case in which
                        // `startAfterPrepared` hides the bottom bar.
                        if (mediaBean != null && mediaBean.getContentType() == 18 && (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3)) {
                            mBottomProgressBar.setVisibility(GONE);
                            mProgressBar.setVisibility(GONE);
                        }
                    }
                    tapCount = 0;
                    break;
                case 1:
                    tapCount = 0;
                    tapHandler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With a locked fullscreen screen, a tap shows only the lock icon and skips the base
        // control toggle.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle(e);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (mCurrentTimeTextView != null) {
            // Uses the cached `totalDuration`: progress 25 with a total of 200000 ms gives 50000
            // ms, shown through `CommonUtil.stringForTime`.
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * totalDuration / 100)));
        }
    }

    @Override
    public void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        if (fromUser && isShowDragProgressTextOnSeekBar) {
            // `getDuration` also refreshes `totalDuration`; the same drag time goes into both the
            // small and the full current-time labels.
            long duration = getDuration();
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            }
            if (currentFullTime != null) {
                currentFullTime.setText(CommonUtil.stringForTime((int) (progress * duration / 100)));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Swaps the info panels for the progress layout before the base starts tracking; outside
        // fullscreen this hides the side buttons, the bottom text and any full-screen button.
        setBottomProgressVisible(GONE, VISIBLE);
        super.onStartTrackingTouch(seekBar);
        if (viewClickAction != null) {
            viewClickAction.startTracking();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the info panels and hides the progress bar again. In fullscreen
        // `setBottomProgressVisible` returns early, so the explicit `mProgressBar` hide still
        // applies there. The base method is not called; this method does its work itself.
        setBottomProgressVisible(VISIBLE, GONE);

        mProgressBar.setVisibility(GONE);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                // Progress is a percent, so the seek target is progress × duration / 100; for
                // example 40 and 90000 ms give 36000 ms.
                long time = seekBar.getProgress() * getDuration() / 100;
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }

        }
        // Cleared after the seek so that `setProgressAndTime`, which returns early while this is
        // set, resumes updating the bars.
        mHadSeekTouch = false;
        // If playback is not running after a drag, the start-icon callback and
        // afterReleaseStopTracking are reported.
        if (!getGSYVideoManager().isPlaying()) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            if (viewClickAction != null) {
                // Reports the released position from the cached total, using the same percent
                // formula as the seek above.
                viewClickAction.afterReleaseStopTracking(totalDuration * seekBar.getProgress() / 100);
            }
        }
        if (viewClickAction != null) {
            viewClickAction.stopTracking();
        }
    }

    public final void setBottomProgressVisible(int show, int hide) {
        // Panel swapping applies only to the portrait layout; in fullscreen the base controls
        // handle their own visibility.
        if (isIfCurrentIsFullscreen()) {
            return;
        }
        mProgressBar.setVisibility(hide);
        findViewById(R.id.layout_bottom_progress).setVisibility(hide);
        setInfoVisibility(show);
        if (fullViewInserted) {
            // The full-screen button layout is looked up by id inside `base_video_layout`, where
            // `showFullButton` attached it.
            RelativeLayout rl = findViewById(R.id.base_video_layout);
            FrameLayout fullView = rl.findViewById(R.id.fl_vertical_video_full_container);
            fullView.setVisibility(show);
        }
    }

    public void setInfoVisibility(int visibility) {
        // The side column of actions and the bottom text block are shown and hidden as one unit.
        rightContent.setVisibility(visibility);
        bottomContent.setVisibility(visibility);
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // The listener fires only in the playing state, so once `onProgressTick` pauses playback
        // the paywall logic stops repeating.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null ||
                mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }
        // While a seek touch is active the bars keep the dragged position instead of jumping back
        // to playback time.
        if (mHadSeekTouch) {
            return;
        }
        if (!mTouchingProgressBar) {
            // A zero progress only overwrites the bar when forced, which keeps a tick that still
            // reports 0 from clearing a bar already set.
            if (progress != 0 || forceChange) {
                mProgressBar.setProgress((int) progress);
            }
            if (fullProgressBar != null) {
                fullProgressBar.setProgress((int) progress);
            }
        }
        // A positive buffered percentage from the manager replaces the given value, and 95 or more
        // snaps to 100 so an almost fully buffered bar reads full.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secProgress = getGSYVideoManager().getBufferedPercentage();
        }
        if (secProgress > 94) {
            secProgress = 100;
        }
        setSecondaryProgress(secProgress);
        totalFullTime.setText(CommonUtil.stringForTime(totalTime));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        // The current-time labels change only for positive times; reset paths such as
        // `resetProgressAndTime` write the zero time themselves.
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
            if (currentFullTime != null) {
                currentFullTime.setText(CommonUtil.stringForTime(currentTime));
            }
        }
        if (mBottomProgressBar != null) {
            if (progress != 0 || forceChange) {
                // The thin bottom bar advances only while playing, so a paused or preparing state
                // leaves it where it was.
                if (getCurrentState() == CURRENT_STATE_PLAYING) {
                    mBottomProgressBar.setProgress((int) progress);
                }
            }
            setSecondaryProgress(secProgress);
        }


    }

    private void onProgressTick(long progress, long secProgress, long currentTime, long totalTime) {
        // Preview limit: for a locked, unpaid item, once the position reaches a tenth of the
        // total, for example 30000 ms of a 300000 ms video, the pay layout appears, the host is
        // told the preview ended, and playback pauses with all controls hidden.
        if (locked && !payDone && currentTime >= totalTime * 0.1) {
            payLayout.setVisibility(VISIBLE);
            if (touchCallBack != null) {
                touchCallBack.onPreviewEnd();
            }
            paywallShown = true;
            // Errors from pausing or hiding widgets are printed, and `paywallShown` is already set
            // at this point.
            try {
                onVideoPause();
                hideAllWidget();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
        if (!mIfCurrentIsFullscreen) {
            adjustForVideoSize();
        }

    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVerticalPlayer videoPlayer = (XYVerticalPlayer) gsyVideoPlayer;
        if (gsyVideoPlayer != null) {
            locked = videoPlayer.locked;
            payDone = videoPlayer.payDone;
            priceText = videoPlayer.priceText;
            paywallShown = videoPlayer.paywallShown;
            priceAmount = videoPlayer.priceAmount;
            payTag = videoPlayer.payTag;
            payLayout.setVisibility(videoPlayer.payLayout.getVisibility());
            videoPlayer.expandCollapseView.setVisibility(VISIBLE);
            setPayInfo(locked, payDone, priceText, priceAmount, payTag);
            registerProgressListener();
        }
    }

    /**
     * Inserts the full-screen button only for landscape-shaped video: the height divided by the
     * width must be at most 0.8. 1920×1080 gives 0.5625 and qualifies, while 1000×900 gives 0.9
     * and does not.
     */
    public final void adjustForVideoSize() {
        if (fullViewInserted) {
            return;
        }
        int videoWidth = getCurrentVideoWidth();
        int videoHeight = getCurrentVideoHeight();

        int mRotate = this.mRotate;
        // With a 90 or 270 degree rotation the displayed width and height are swapped, so a
        // 1080×1920 stream rotated by 90 is treated as 1920×1080.
        if (mRotate == 90 || mRotate == 270) {
            videoWidth = videoHeight;
            videoHeight = getCurrentVideoWidth();
        }
        if (videoWidth != 0 && videoHeight != 0 && videoWidth > videoHeight) {
            float ratio = ((float) videoHeight) / videoWidth;
            if (ratio <= 0.8) {
                showFullButton(videoWidth, videoHeight);
            }
        }
    }

    @Override
    public void loopSetProgressAndTime() {
        super.loopSetProgressAndTime();
        if (fullProgressBar != null) {
            fullProgressBar.setProgress(0);
            fullProgressBar.setSecondaryProgress(0);
        }
        if (currentFullTime != null) {
            currentFullTime.setText(CommonUtil.stringForTime(0L));
        }

    }

    @Override
    public void setSecondaryProgress(long secProgress) {
        super.setSecondaryProgress(secProgress);
        // A zero value, or playback from a cached file, leaves the full bar's secondary (buffer)
        // progress unchanged.
        if (fullProgressBar != null && secProgress != 0 && !getGSYVideoManager().isCacheFile()) {
            fullProgressBar.setSecondaryProgress((int) secProgress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (fullProgressBar != null) {
            fullProgressBar.setProgress(0);
            fullProgressBar.setSecondaryProgress(0);
        }
        if (currentFullTime != null) {
            currentFullTime.setText(CommonUtil.stringForTime(0L));
        }
        if (totalFullTime != null) {
            totalFullTime.setText(CommonUtil.stringForTime(0L));
        }

    }

    @Override
    public long getDuration() {
        int duration = 0;
        try {
            duration = (int) getGSYVideoManager().getDuration();
            // Each positive manager duration is cached in totalDuration, so the cache follows the
            // current video.
            if (duration > 0) {
                totalDuration = duration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return duration;
    }

    public final void showFullButton(final int width, final int height) {
        // The flag makes insertion idempotent; it is set before inflating so a second call during
        // the same surface update returns at once.
        if (fullViewInserted) {
            return;
        }
        fullViewInserted = true;
        RelativeLayout rl = findViewById(R.id.base_video_layout);
        // Inflated without a parent; its layout params come from `addView` below, centred in
        // `base_video_layout`.
        ViewGroup fullView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_vertical_video_full_button, null);
        TextView fullScreenBtn = fullView.findViewById(R.id.tv_vertical_video_full_screen);
        fullScreenBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startWindowFullscreen(mContext, false, true);
            }
        });
        // Posted so the button has been measured. The top margin is the video height scaled to
        // screen width, plus the button height, plus 24 dp; for 1920×1080 on a 1080 px screen the
        // scaled height is 1080×1080/1920 = 607 px with integer division.
        fullScreenBtn.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = height * ViewUtils2.getScreenWidth(mContext) / width;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fullScreenBtn.getLayoutParams();
                params.topMargin = measuredHeight + fullScreenBtn.getMeasuredHeight() + ViewUtils2.dpToPx(24.0F);
                fullScreenBtn.setLayoutParams(params);
                fullScreenBtn.setVisibility(VISIBLE);
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        rl.addView(fullView, layoutParams);
        // Right after insertion the button is hidden again if the description is expanded.
        toggleFullView();
    }

    public final void removeFullView() {
        // Removal looks for the `fl_vertical_video_full_container` view, the same id that
        // `toggleFullView` and `setBottomProgressVisible` use; the flag is cleared so
        // `adjustForVideoSize` can insert again.
        if (fullViewInserted) {
            RelativeLayout rl = findViewById(R.id.base_video_layout);
            rl.removeView(findViewById(R.id.fl_vertical_video_full_container));
            fullViewInserted = false;
        }

    }

    /**
     * Wires overlay actions to the host; the follow, share, comment, share-count and back handlers
     * drop taps that `ClickUtils.isQuickClick` reports as too fast.
     */
    public final void initClickListeners() {

        followButton.setOnClickListener(v -> onFollowClick(v));
        likeButton.setOnLikeListener(new LikeButton.OnLikeListener() {
            @Override
            public void unLiked(LikeButton likeButton) {
                if (viewClickAction != null && openPraise == 1) {
                    viewClickAction.praiseClick(likeButton);
                }
            }

            @Override
            public void liked(LikeButton likeButton) {
                // Liking is refused with a toast for content type 13 not in state 3 when the
                // current user owns the media; the host is then not notified.
                if (mediaBean != null && mediaBean.getContentType() == 13 && mediaBean.getState() != 3 && UserManager.getInstance().hasMedia(mediaBean.getMediaId())) {
                    ToastUtils2.show(mContext.getResources().getString(R.string.not_support_praise));
                    return;
                }
                if (viewClickAction != null && openPraise == 1) {
                    viewClickAction.praiseClick(likeButton);
                }
            }
        });
        shareButton.setOnClickListener(v -> onShareClick(v));
        commentNumView.setOnClickListener(v -> onCommentClick(v));
        shareNumView.setOnClickListener(v -> onShareNumClick(v));

        getBackButton().setOnClickListener(v -> onBackClick(v));
        mediaHeadImage.setOnClickListener(v -> onMediaClick(v));
    }

    private void onFollowClick(View v) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        // Without a valid user id the login prompt is shown instead of forwarding the follow to
        // the host.
        if (UserManager.getInstance().isIdValid()) {
            if (viewClickAction != null) {
                viewClickAction.followClick(followButton);
            }
        } else {
            AppNavigator.promptLogin(getContext());
        }

    }

    private void onShareClick(View v) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (viewClickAction != null) {
            viewClickAction.shareClick(shareButton);
        }
    }

    private void onAlreadyPraiseClick(View v) {
        if (viewClickAction != null) {
            viewClickAction.onAlreadyPraise(v);
        }
    }

    private void onChannelHomeClick(View v) {
        if (viewClickAction != null) {
            viewClickAction.onChannelHome(v);
        }
    }

    private void onCommentClick(View v) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (viewClickAction != null) {
            viewClickAction.commentClick(commentNumView);
        }
    }

    private void onShareNumClick(View v) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (viewClickAction != null) {
            viewClickAction.shareClick(shareNumView);
        }
    }

    private void onBackClick(View v) {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (viewClickAction != null) {
            viewClickAction.backClick(getBackButton());
        }
    }

    private void onMediaClick(View v) {
        if (viewClickAction != null) {
            viewClickAction.mediaClick(mediaHeadImage);
        }
    }

    // 网络错误布局的点击不做处理
    public static void onErrorRetryClick(View v) {
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Filters base visibility requests: the thumbnail can be shown but not hidden here, the
        // loading spinner is never shown, and outside fullscreen the bottom container is never
        // shown and views with ids `layout_top` or `bottom_progressbar` keep their visibility.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else if (view == mLoadingProgressBar && visibility == VISIBLE) {
            return;
        } else if (view == mBottomContainer && visibility == VISIBLE && !mIfCurrentIsFullscreen) {
            return;
        } else if (R.id.layout_top == view.getId()
                || R.id.bottom_progressbar == view.getId()) {
            if (!mIfCurrentIsFullscreen) {
                return;
            }
        }
        super.setViewShowState(view, visibility);
    }

    public void performBackClick() {
        // Goes through the back button's listener, so the quick-click guard in `onBackClick`
        // applies.
        getBackButton().performClick();
    }

    /**
     * Same path as a tap on the share button, including the quick-click guard.
     */
    public void performShareClick() {
        if (ClickUtils.isQuickClick()) {
            return;
        }
        if (viewClickAction != null) {
            viewClickAction.shareClick(shareButton);
        }
    }

    public int getCommentNum() {
        return commentNum;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVerticalPlayer videoPlayer = (XYVerticalPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            videoPlayer.setImageUrl(imageUrl, errorImageRes);
            videoPlayer.locked = locked;
            videoPlayer.payDone = payDone;
            videoPlayer.paywallShown = paywallShown;
            videoPlayer.priceAmount = priceAmount;
            videoPlayer.payTag = payTag;
            videoPlayer.priceText = priceText;
            videoPlayer.payLayout.setVisibility(payLayout.getVisibility());
            videoPlayer.setPayInfo(locked, payDone, priceText, priceAmount, payTag);
            videoPlayer.registerProgressListener();
            videoPlayer.getProgress().setVisibility(GONE);
            videoPlayer.getCurrent().setVisibility(GONE);
            videoPlayer.getTotal().setVisibility(GONE);
            // The flag is copied before `removeFullView` so that the copy's removal step is not
            // skipped by a false flag.
            videoPlayer.fullViewInserted = fullViewInserted;
            videoPlayer.removeFullView();
            videoPlayer.rightContent.setVisibility(GONE);
            videoPlayer.findViewById(R.id.group_view_float).setVisibility(GONE);
            videoPlayer.shareButton.setVisibility(GONE);

            videoPlayer.getTitleTextView().setText(getTitleTextView().getText());
            videoPlayer.getTitleTextView().setVisibility(VISIBLE);
            videoPlayer.topLayout.setVisibility(VISIBLE);

            videoPlayer.findViewById(R.id.v_vertical_video_bottom_bg).setVisibility(GONE);
            videoPlayer.mBottomContainer.setVisibility(VISIBLE);
            videoPlayer.expandCollapseView.setVisibility(GONE);
            return videoPlayer;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 设置关注
     *
     * @param isFollow 是否已关注
     */
    public void setFollowButtonState(boolean isFollow) {
        // Only the followed state is drawn here; for false the button is made visible without
        // resetting its state, unlike `updateMediaHead`.
        if (isFollow) {
            followButton.showFollowed();
        } else {
            followButton.setVisibility(VISIBLE);
        }
    }

    public void setNewsData(NewsItemBean newsItemBean) {
        // Subscribe types use the media path. Other types use the article path, which hides
        // `mediaContainer`, so it is shown again afterwards when a media bean is present.
        if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
            setMediaData(newsItemBean.getMediaBean());
        } else {
            setArticleData(newsItemBean.getArticleBean());
            mediaBean = newsItemBean.getMediaBean();
            if (mediaBean != null) {
                mediaContainer.setVisibility(VISIBLE);
                updateMediaHead(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
            }
        }
    }

    public void setArticleDetail(ArticleDetailResult detailResult) {
        if (detailResult == null) {
            return;
        }
        // `openPraise` is assigned first because `updatePraise` reads it to decide whether the
        // like button is shown.
        openPraise = detailResult.getOpenPraise();
        updatePraise(detailResult.getPraiseCount(), detailResult.getIsPraise());
        updateComments(detailResult.getCommentCount(), detailResult.getIsComment(), detailResult.getIsShield());
        updateShare(detailResult.getShareCount());
    }

    public void setArticleData(NewsArticleBean articleBean) {
        if (articleBean == null) {
            return;
        }
        setTitle(articleBean.getTitle());
        // Paid articles hide both share views.
        if (articleBean.getPayAmount() > 0.0) {
            shareNumView.setVisibility(GONE);
            shareButton.setVisibility(GONE);
        } else {
            shareNumView.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
        }
        mediaContainer.setVisibility(GONE);
        // The author shows as "@name", or stays empty when `AppConfig` hides authors or the name
        // is empty; it and `timeText` must be set before `updateMediaTexts` reads them.
        authorLabel = AppConfig.isAuthorHidden() || TextUtils.isEmpty(articleBean.getUserName()) ? "" : String.format("%s%s", "@", articleBean.getUserName());
        summaryText = articleBean.getLongTitle() + "\n" + articleBean.getDescription();
        // An empty publish time falls back to the creation time.
        if (TextUtils.isEmpty(articleBean.getPublishTime())) {
            timeText = articleBean.getCreatetime();
        } else {
            timeText = articleBean.getPublishTime();
        }
        updateMediaTexts(articleBean.getLongTitle(), articleBean.getDescription());
        setContentId(articleBean.getId());
    }

    public void setMediaData(MediaBean mediaBean) {
        // Stored first, because `updateMediaHead` and `updateMediaTexts` below read `mediaBean`
        // for the follow and VIP rules.
        this.mediaBean = mediaBean;
        setTitle(mediaBean.getTitle());
        mediaContainer.setVisibility(VISIBLE);
        if (mediaBean.getPrice() > 0) {
            shareNumView.setVisibility(GONE);
            shareButton.setVisibility(GONE);

        } else {
            shareNumView.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
        }
        // The seek strip is hidden only for content type 18 with cast state 0 or 3; every other
        // combination shows it.
        if (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3) {
            if (mediaBean.getContentType() == 18) {
                seekProgressGroup.setVisibility(GONE);
            } else {
                seekProgressGroup.setVisibility(VISIBLE);
            }

        } else {
            seekProgressGroup.setVisibility(VISIBLE);
        }

        updateMediaHead(mediaBean.getMediaHeadImg(), mediaBean.getIsSubScribe() == 1);
        authorLabel = AppConfig.isAuthorHidden() || TextUtils.isEmpty(mediaBean.getMediaName()) ? "" : String.format("%s%s", "@", mediaBean.getMediaName());
        summaryText = mediaBean.getLongTitle() + "\n" + mediaBean.getDescription();
        if (TextUtils.isEmpty(mediaBean.getPublishTime())) {
            timeText = mediaBean.getCreatetime();
        } else {
            timeText = mediaBean.getPublishTime();
        }
        updateMediaTexts(mediaBean.getLongTitle(), mediaBean.getDescription());
        if (mediaBean.getContentType() == 18) {
            commentNumView.setVisibility(GONE);
        }

        // Content type 13 in state 5 hides the whole right-hand action column.
        if (mediaBean.getState() == 5 && mediaBean.getContentType() == 13) {
            rightContent.setVisibility(GONE);
        }
        setContentId(mediaBean.getId());
    }

    /**
     * Stores the pay state and sets the price label, for example "¥ " followed by the price text;
     * the pay layout itself is shown later by `onProgressTick`.
     */
    public void setPayInfo(boolean show, boolean unlocked, String price, int amount, String orderNo) {
        this.locked = show;
        this.payDone = unlocked;
        this.priceText = price;
        this.priceAmount = amount;
        this.payTag = orderNo;
        if (show) {
            if (payButton != null)
                payButton.setText("¥ " + price);
        }
    }

    /**
     * Clears the paywall after unlocking, returns the UI to normal and clicks start to resume
     * playback.
     */
    public void resetPayState() {
        locked = false;
        payDone = true;
        payLayout.setVisibility(GONE);
        paywallShown = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    public void setPlayTagWithType(MediaType type, String orderNo) {
        // The tag is the enum constant's name followed directly by `orderNo`, with no separator.
        super.setPlayTag(type.name() + orderNo);
    }

    /**
     * True makes the icon visible; the lookup covers calls made before `bindViews` has run.
     */
    public void setShowAlreadyPraiseBtn(boolean isHide) {
        alreadyPraiseVisible = isHide;
        if (alreadyPraiseIcon == null) {
            alreadyPraiseIcon = findViewById(R.id.iv_already_praise);
        }
        alreadyPraiseIcon.setVisibility(isHide ? VISIBLE : GONE);
    }

    /**
     * True makes the channel home entry visible; the lookup covers calls made before `bindViews`
     * has run.
     */
    public void setShowChannelHomeBtn(boolean isHide) {
        channelHomeVisible = isHide;
        if (channelHomeLayout == null) {
            channelHomeLayout = findViewById(R.id.videoChannelHomeLayout);
        }
        channelHomeLayout.setVisibility(isHide ? VISIBLE : GONE);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);

        // On auto-complete the full bar is filled and the current time is copied from the total,
        // so the labels show the end rather than the last tick.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (fullProgressBar != null) {
                fullProgressBar.setProgress(100);
            }
            if (currentFullTime != null && totalFullTime != null) {
                currentFullTime.setText(totalFullTime.getText());
            }
        }

    }

    public void setTitle(String title) {
        // Non-empty titles pass through `Html.fromHtml`; null or empty text is set directly.
        if (!TextUtils.isEmpty(title)) {
            //去除html标签
            mTitleTextView.setText(Html.fromHtml(title));
        } else {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Filled by `setArticleData` or `setMediaData` just before `updateMediaTexts`, which writes
     * them into the time and name views.
     */
    public String timeText;
    public String summaryText;
    public String authorLabel;

    public void updateMediaTexts(String title, String contentText) {
        // The title has HTML removed by `HtmlUtils.stripHtml`, while the content text is shown as
        // given.
        titleView.setText(HtmlUtils.stripHtml(title));
        contentView.setText(contentText);
        timeView.setText(timeText);
        nameView.setText(authorLabel);
        //添加音频VIP认证
        if (mediaBean != null && mediaBean.getIsVipAuthentication() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_v);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            // The badge is drawn to the right of the author name with 5 px padding; a non-VIP item
            // clears any badge left from a previous item.
            nameView.setCompoundDrawablePadding(5);
            nameView.setCompoundDrawables(null, null, drawable, null);
        } else {
            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    public void setTouchCallBack(TouchCallBack touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    public final void toggleFullView() {
        // Does nothing until `showFullButton` has inserted the layout; the button is visible only
        // while the description is collapsed.
        if (!fullViewInserted) {
            return;
        }
        RelativeLayout rl = findViewById(R.id.base_video_layout);
        FrameLayout fullView = rl.findViewById(R.id.fl_vertical_video_full_container);
        if (fullView != null) {
            if (contentView.getVisibility() == GONE) {
                fullView.setVisibility(VISIBLE);
            } else
                fullView.setVisibility(GONE);
        }
    }

    @Override
    public void updateStartImage() {
        // An `ENPlayView` animates between play and pause over 500 ms; an image button shows the
        // stop image while playing and the start image in every other state.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_play_start);
            } else {
                imageView.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    public void updateComments(int commentCount, int commentState, int shieldState) {
        // With system security protection on, the inputs are forced to comment state 0 and shield
        // 1, which hides the count view.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()) {
            commentState = 0;
            shieldState = 1;
        }
        this.commentState = shieldState;
        //评论关闭,禁止评论没关闭,评论数不显示
        if (commentState == 0 && shieldState == 1) {
            commentNumView.setVisibility(GONE);
        } else {
            commentNumView.setVisibility(VISIBLE);
        }
        //禁止评论关闭
        if (shieldState == 0) {
            updateCommentNum(commentCount);
        } else {
            commentNumView.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
    }

    public void updateCommentNum(int commentNum) {
        // The count is always stored for `getCommentNum`, but the text changes only when the
        // stored shield state is 0.
        this.commentNum = commentNum;
        if (commentState == 0) {
            commentNumView.setText(StringUtils2.formatCount(commentNum, mContext.getString(R.string.string_comment)));
        }
    }

    public void updateMediaHead(String url, boolean isSub) {
        // An empty URL shows a placeholder circle instead of loading.
        if (TextUtils.isEmpty(url)) {
            mediaHeadImage.setImageResource(R.drawable.ic_circle_replace);
        } else {
            GlideImageLoader.displayImage(6, mContext, mediaHeadImage, url);
        }
        // Follow is hidden when the user owns this media or is already subscribed; otherwise the
        // button is reset so it does not keep the previous item's state.
        if ((mediaBean != null && UserManager.getInstance().hasMedia(mediaBean.getMediaId())) || isSub) {
            followButton.setVisibility(GONE);
        } else {
            followButton.resetState();
            followButton.setVisibility(VISIBLE);
        }
    }

    public void updatePraise(int praiseCount, int isPraise) {
        // Content type 18 has no like button, so the praise state is left unchanged.
        if (mediaBean != null && mediaBean.getContentType() == 18) {
            likeButton.setVisibility(GONE);
            return;
        }
        likeButton.setLiked(isPraise == 1);
        if (isPraise == 1) {
            likeButton.setLikeDrawableRes(R.drawable.ic_praise_red_30);
        } else {
            likeButton.setUnlikeDrawableRes(R.drawable.ic_unpraise_white_30);
        }

        // With praise closed the button is hidden and `praiseState` is not updated, so a later
        // double tap still sees the old value.
        if (openPraise == 0) {
            likeButton.setVisibility(GONE);
        } else {
            this.praiseState = isPraise;
            likeButton.setText(StringUtils2.formatCount(praiseCount, mContext.getResources().getString(R.string.praise)));
            likeButton.setVisibility(VISIBLE);
        }
    }

    public void updateShare(int shareCount) {
        shareNumView.setText(StringUtils2.formatCount(shareCount, mContext.getString(R.string.audio_detail_share)));
    }

    public void setMediaDetail(MediaBean mediaDetailBean) {
        // Same order as `setArticleDetail`: `openPraise` is set before `updatePraise` reads it.
        openPraise = mediaDetailBean.getOpenPraise();
        updatePraise(mediaDetailBean.getPraiseCount(), mediaDetailBean.getIsPraise());
        updateComments(mediaDetailBean.getCommentCount(), mediaDetailBean.getIsComment(), mediaDetailBean.getIsShield());
        updateShare(mediaDetailBean.getShareCount());
    }




    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        //开始播放了才能滑动进度
        if (mediaBean != null && mediaBean.getContentType() == 18 && (mediaBean.getCastState() == 0 || mediaBean.getCastState() == 3)) {
            setViewShowState(mBottomProgressBar, GONE);
        } else {
            setViewShowState(mBottomProgressBar, VISIBLE);
        }
    }

    @Override
    public void onPrepared() {
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
            return;
        }
        startAfterPrepared();
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startProgressTimer();
        checkAutoFullSizeWhenFull();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    /**
     * 注册进度回调
     */
    public final void registerProgressListener() {
        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onProgressTick(progress, secProgress, currentPosition, duration));
    }

    /**
     * Hides the like and comment views and replaces the share count with its plain label.
     */
    public void resetPraiseArea() {
        likeButton.setVisibility(GONE);
        commentNumView.setVisibility(GONE);
        shareNumView.setText(mContext.getString(R.string.audio_detail_share));
    }

    /**
     * Host callbacks for overlay taps, single taps on the video and seek drags; each call site
     * checks for null, so an unset host makes these actions do nothing.
     */
    public interface ViewClickAction {
        // 喜欢
        void praiseClick(View view);
        // 已关注 点击
        void followClick(View view);
        // 评论
        void commentClick(View view);
        // 分享
        void shareClick(View view);
        // 退出返回
        void backClick(View view);
        // 头像点击
        void mediaClick(View view);
        // 视频播放单击切换
        void oneClick();
        // 拖动进度条开始
        void startTracking();
        // 拖动进度条停止
        void stopTracking();
        // 拖动进度条停止后释放
        void afterReleaseStopTracking(long newPosition);
        // 频道首页
        void onChannelHome(View view);

        void onAlreadyPraise(View view);
    }

    /**
     * `onPreviewEnd` is called when the paid preview limit is reached, right after the pay layout
     * is shown.
     */
    public interface TouchCallBack {
        void onPreviewEnd();
    }

    public void setViewClickActionInterface(ViewClickAction viewClickAction) {
        this.viewClickAction = viewClickAction;
    }

    public ViewClickAction getViewClickActionInterface() {
        return viewClickAction;
    }
}
