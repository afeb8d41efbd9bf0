/*
 * A muted video player built on BaseVideoPlayer with no visible controls, whose thumbnail fades
 * out once playback starts. init hides the top bar, start button and back button, and
 * setViewShowState forces every widget except the thumbnail layout to GONE. The preparing UI, UI
 * toggle and progress timer hooks are empty. isShowNetConfirm returns false, so the base class's
 * Wi-Fi overlay is never requested from here. startPrepare tags the shared manager with
 * "coverVideo", and onPrepared asks the manager to mute.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.R;

import app.media.XYVideoManager;

public class CoverVideoPlayer extends BaseVideoPlayer {

    public ImageView thumbImage;

    public RelativeLayout surfaceContainer;

    /** While true, hideAllWidget leaves the widgets shown. */
    public boolean keepWidgetsVisible;

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    public CoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cover_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        surfaceContainer = (RelativeLayout) findViewById(R.id.surface_container);
        // The thumbnail is shown only when init runs in state -1, normal or error.
        if (mThumbImageViewLayout != null && ((mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR))) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false for the surface skips the base touch handling for it, so that view's own
        // handling applies.
        if (v.getId() == R.id.surface_container) {
            return false;
        }
        return super.onTouch(v, event);
    }

    /**
     * Glide loads the URL into thumbImage, tied to the lifecycle of the given context.
     */
    public void loadThumb(Context context,String url) {
        Glide.with(context).load(url).into(thumbImage);
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        getGSYVideoManager().setPlayTag("coverVideo");
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Muting is requested on the shared manager once the video is prepared.
        XYVideoManager.getInstance().setNeedMute(true);
    }

    public ImageView getThumbImage() {
        return thumbImage;
    }

    public RelativeLayout getSurface_container() {
        return surfaceContainer;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            // Only the thumbnail layout takes the requested visibility; any other view is hidden
            // whatever was asked.
            if (view == mThumbImageViewLayout) {
                view.setVisibility(visibility);
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    @Override
    public void changeUiToPreparingShow() {

    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        // Runs only while the thumbnail is visible: a 500 ms accelerating fade to 20% alpha. When
        // it ends, the layout becomes INVISIBLE, so later calls skip the fade.
        if (mThumbImageViewLayout.getVisibility() == VISIBLE) {
            //开启透明度动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            alphaAnimation.setDuration(500);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getThumbLayoutOf(CoverVideoPlayer.this).setVisibility(View.INVISIBLE);
                    getThumbLayoutFor(CoverVideoPlayer.this).clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mThumbImageViewLayout.startAnimation(alphaAnimation);
        }
    }

    @Override
    public void startProgressTimer() {

    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float deltaLast) {
        // Once touchSurfaceMoveFullLogic has set mChangePosition, further moves skip the base
        // handling.
        if (!mChangePosition)
            super.touchSurfaceMove(deltaX, deltaY, deltaLast);
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // A move past mThreshold counts as a position change when it is horizontal and the down
        // point is farther than mSeekEndOffset from the right edge; the current position is
        // recorded. Otherwise the base logic decides. Example: width 1080 and offset 50 with a
        // down point at 1060 gives 20, so the move falls through.
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            int display = CommonUtil.getScreenWidth(getContext());
            if(absDeltaX >= mThreshold && Math.abs(display - mDownX) > mSeekEndOffset){
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }else {
                super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
            }
        }
    }

    @Override
    public void touchSurfaceUp() {
        // After a position change, the base finger-up handling is skipped entirely.
        if (mChangePosition)
            return;
        super.touchSurfaceUp();
    }

    @Override
    public void hideAllWidget() {
        if(keepWidgetsVisible)
            return;
        super.hideAllWidget();
    }

    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {

    }

    /**
     * Static accessors for the thumbnail layout, called from the animation listener.
     */
    private static RelativeLayout getThumbLayoutOf(CoverVideoPlayer coverVideoPlayer) {
        return coverVideoPlayer.mThumbImageViewLayout;
    }

    private static RelativeLayout getThumbLayoutFor(CoverVideoPlayer coverVideoPlayer) {
        return coverVideoPlayer.mThumbImageViewLayout;
    }
}
