/*
 * Plays an optional advert before the main content inside a GSY-based player, and shows a picture
 * advert when non-video content is paused. setUpAdvert turns the two AdvertBean values into a list
 * of AdvertItem entries, or into a start-cover URL. A video advert becomes the first entry, and
 * the content is always the last. For a picture start advert, startPrepare shows that cover with a
 * one-second countdown before the real preparation runs. Playback moves along the list through
 * playNext, driven by completion, skip clicks and the remaining time reported to
 * setProgressAndTime. The overridden UI-state methods read currentIsVideo and isPrepared to hide
 * controls during the video advert and to drop the advert overlays once non-video content is
 * prepared.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.GlideImageLoader;
import app.channel.AdvertManager;
import app.channel.LifecycleBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

import io.reactivex.Observable;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

public class BaseAdvertVideoPlayer extends ActivityVideoPlayer {

    /**
     * Full-size start-picture cover, created by startPrepare and removed by changeAdUIState once
     * non-video content is prepared. While it exists, a skip click starts the content instead of
     * calling playNext.
     */
    public ImageView coverImageView;
    /**
     * Centred picture advert added when non-video content pauses. While it is attached,
     * onVideoResume does nothing, and changeUiToPlayingShow removes it.
     */
    public ImageView pauseCoverImageView;
    /**
     * Skip or countdown label, created lazily by addAdOverlayViews and reset to null when
     * non-video content is prepared.
     */
    public TextView skipTextView;
    public TextView coverDurationTextView;
    /**
     * Items played in order, with the content always last, so currentIndex < size - 1 means an
     * advert item is still ahead of the content.
     */
    public List<AdvertItem> advertList = new ArrayList<>();
    /**
     * Index in advertList of the item set up last. playNext advances it by one, and cloneParams
     * copies it between player instances.
     */
    public int currentIndex;

    /**
     * Advert shown before the content, either as a video entry in advertList or as a start picture
     * with a countdown. Its isSupportSkip chooses the label format and whether skip clicks act.
     */
    public AdvertBean videoAdvert;
    /**
     * Advert whose first picture is shown on pause and opened when that picture is clicked.
     */
    public AdvertBean imageAdvert;

    /**
     * First picture of a non-video videoAdvert. startPrepare clears it after building the cover,
     * so later startPrepare calls go to the base preparation.
     */
    public String startImageUrl;
    public String pauseImageUrl;
    /**
     * Text for the bottom-end duration label; the label is only created when this is non-empty.
     */
    public String coverDurationText;

    /**
     * Handles for the one-second tick stream and the activity lifecycle subscription;
     * disposeTimers ends both.
     */
    public Disposable countDownDisposable;
    public Disposable lifecycleDisposable;

    /**
     * Seconds left on the start-picture cover, loaded from the advert's display duration and
     * lowered on each tick. It goes below zero when the time runs out.
     */
    public int countDownSeconds;
    /**
     * Each format takes one integer of seconds. skipFormat is used when the advert supports
     * skipping, countDownFormat otherwise.
     */
    public final String skipFormat = " 跳过 %d s ", countDownFormat = "   %d s   ";
    /**
     * Follows the hosting activity's pause and resume events; an expired countdown waits for this
     * to be true before starting the content. It starts as true because the lifecycle subscription
     * only begins with the countdown.
     */
    public boolean isResumed = true;

    /**
     * Whether the item at currentIndex is the video advert. setUp assigns it before handing the
     * item to the base player.
     */
    public boolean currentIsVideo = false;
    /**
     * Set by onPrepared and never reset in this class, so after the first preparation the overlays
     * follow currentIsVideo.
     */
    public boolean isPrepared = false;


    public BaseAdvertVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BaseAdvertVideoPlayer(Context context) {
        super(context);
    }

    public BaseAdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored when the advert forbids skipping. With a start cover present, the countdown stops
     * and the content starts directly; otherwise the running video advert is skipped by moving to
     * the next list item.
     */
    private void onSkipClick(View view) {
        if (!videoAdvert.isSupportSkip()) return;
        if (coverImageView != null) {
            disposeTimers();
            startPlayLogic();
        } else {
            playNext();
        }
    }

    private void onPictureAdClick(View view) {
        openAdvert(imageAdvert);
    }

    /**
     * Receives the activity lifecycle stream subscribed in startCountDown; only pause and resume
     * events change state.
     */
    private void onLifecycleEvent(ActivityEvent event) throws Exception {
        if (event == ActivityEvent.PAUSE) {
            isResumed = false;
        } else if (event == ActivityEvent.RESUME) {
            isResumed = true;
        }
    }

    private void onStartImageClick(View view) {
        openAdvert(videoAdvert);
    }

    /**
     * Does nothing until an item has been prepared. For a video item, the skip and duration labels
     * are added if missing. For any other item, all three overlays are removed and their fields
     * cleared, so later calls build fresh views.
     */
    private void changeAdUIState() {
        if (isPrepared) {
            if (currentIsVideo) {
                addAdOverlayViews();
            } else {
                removeViewIfAttached(skipTextView);
                skipTextView = null;
                removeViewIfAttached(coverDurationTextView);
                coverDurationTextView = null;
                removeViewIfAttached(coverImageView);
                coverImageView = null;
            }
        }
    }

    /**
     * Overlay state is updated from the new item's type first, using the isPrepared flag left by
     * earlier items. Then the list, index and headers are stored, and the item's URL goes to the
     * base setUp, whose result is returned. A position outside the list throws from List.get.
     */
    private boolean setUp(List<AdvertItem> urlList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        AdvertItem advertItem = urlList.get(position);
        currentIsVideo = advertItem.getType() == AdvertItem.TYPE_VIDEO;
        changeAdUIState();
        this.advertList = urlList;
        this.currentIndex = position;
        this.mMapHeadData = mapHeadData;
        boolean ret = setUp(advertItem.getUrl(), cacheWithPlay, cachePath, advertItem.getTitle(), changeState);
        if (!TextUtils.isEmpty(advertItem.getTitle()) && mTitleTextView != null) {
            mTitleTextView.setText(advertItem.getTitle());//设置Title
        }
        return ret;
    }

    /**
     * Idempotent: each label is built only while its field is null. The skip label starts
     * invisible at the top end and is made visible when a countdown or progress update writes its
     * text. The duration label sits at the bottom end and is not built while coverDurationText is
     * empty.
     */
    public final void addAdOverlayViews() {
        if (skipTextView == null) {
            skipTextView = new TextView(getContext());
            int paddingVertical = (int) DensityUtils.dpToPx(2);
            int paddingHorizontal = (int) DensityUtils.dpToPx(3);
            skipTextView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            skipTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p80));
            skipTextView.setTextSize(12);
            GradientDrawable shapeDrawable = new GradientDrawable();
            // The corner radius reuses the vertical padding of 2 dp.
            shapeDrawable.setCornerRadius(paddingVertical);
            shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.percent40translucentBlack));
            skipTextView.setBackground(shapeDrawable);
            ViewGroup.LayoutParams skipLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END);
            ((FrameLayout.LayoutParams) skipLayoutParams).rightMargin = (int) DensityUtils.dpToPx(16);
            ((FrameLayout.LayoutParams) skipLayoutParams).topMargin = (int) DensityUtils.dpToPx(40);
            skipTextView.setLayoutParams(skipLayoutParams);
            skipTextView.setOnClickListener(v -> onSkipClick(v));
            skipTextView.setVisibility(INVISIBLE);
            addView(skipTextView);
        }
        if (!TextUtils.isEmpty(coverDurationText) && coverDurationTextView == null) {
            coverDurationTextView = new TextView(getContext());
            int paddingVertical = (int) DensityUtils.dpToPx(3);
            int paddingHorizontal = (int) DensityUtils.dpToPx(8);
            coverDurationTextView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            coverDurationTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            coverDurationTextView.setTextSize(12);
            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setCornerRadius((int) DensityUtils.dpToPx(10));
            shapeDrawable.setColor(ContextCompat.getColor(getContext(), R.color.percent40translucentBlack));
            coverDurationTextView.setBackground(shapeDrawable);
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            ((FrameLayout.LayoutParams) layoutParams).bottomMargin = ((FrameLayout.LayoutParams) layoutParams).rightMargin = (int) DensityUtils.dpToPx(12);
            coverDurationTextView.setLayoutParams(layoutParams);
            coverDurationTextView.setText(coverDurationText);
            addView(coverDurationTextView);
        }
    }

    /**
     * Each handle is disposed and cleared only while it is still live; a handle that is already
     * disposed stays in its field.
     */
    public void disposeTimers() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        if (lifecycleDisposable != null && !lifecycleDisposable.isDisposed()) {
            lifecycleDisposable.dispose();
            lifecycleDisposable = null;
        }
    }

    /**
     * Returns without action for a null advert or a click rejected by the fast-click guard. The
     * click is recorded before the URL is checked, so an advert without a URL is still counted but
     * opens nothing.
     */
    public final void openAdvert(AdvertBean advert) {
        if (advert == null) return;
        if (ClickUtils.isFastClick()) {
            return;
        }
        AdvertManager.getInstance().recordAdvertClick(advert);
        String url = advert.getAdvertUrl();
        if (TextUtils.isEmpty(url)) return;
        AppNavigator.openUrl(getContext(), url);
    }

    /**
     * Removes the view only when this player is its direct parent; a null view, or a view attached
     * elsewhere, is left alone.
     */
    public final void removeViewIfAttached(View view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }

    /**
     * Builds the play list and advert state, then sets up item 0. A video videoAdvert gives
     * [advert video, content], and playback starts on the advert. A picture videoAdvert gives
     * [content] plus startImageUrl for the cover, and a null videoAdvert gives [content] alone.
     * The imageAdvert's first picture, if any, becomes the pause picture.
     */
    public boolean setUpAdvert(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title, AdvertBean videoAdvert, AdvertBean imageAdvert) {
        this.videoAdvert = videoAdvert;
        this.imageAdvert = imageAdvert;

        if (imageAdvert != null) {
            List<AdvertFileBean> picAdvertList = imageAdvert.getPicList();
            if (picAdvertList != null && !picAdvertList.isEmpty()) {
                pauseImageUrl = picAdvertList.get(0).getUrl();
            }
        }

        List<AdvertItem> advertItems = new ArrayList<>();
        if (videoAdvert != null) {
            if (videoAdvert.isVideo()) {
                AdvertItem item = new AdvertItem(videoAdvert.getVideoUrl(), "", AdvertItem.TYPE_VIDEO);
                advertItems.add(item);
            } else {
                List<AdvertFileBean> picAdvertList = videoAdvert.getPicList();
                if (picAdvertList != null && !picAdvertList.isEmpty()) {
                    startImageUrl = picAdvertList.get(0).getUrl();
                }
            }
        }
        // The content is always appended last, tagged TYPE_IMAGE, which marks it as not being the
        // video advert.
        AdvertItem advertItem = new AdvertItem(url, title, AdvertItem.TYPE_IMAGE);
        advertItems.add(advertItem);
        return setUp(advertItems, cacheWithPlay, 0, cachePath, mapHeadData, true);
    }

    /**
     * While a start-picture URL is pending and no cover exists, the base preparation is replaced
     * by the cover, its labels and the countdown. Because startImageUrl is cleared here, the next
     * call falls through to super.startPrepare.
     */
    @Override
    public void startPrepare() {
        if (!TextUtils.isEmpty(startImageUrl) && coverImageView == null) {
            this.coverImageView = new ImageView(getContext());
            ViewGroup.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.coverImageView.setLayoutParams(coverLayoutParams);
            GlideImageLoader.displayImage(0, getContext(), this.coverImageView, startImageUrl);
            coverImageView.setOnClickListener(v -> onStartImageClick(v));
            startImageUrl = null;
            addView(this.coverImageView);
            // Example: a display duration of 5 shows 5 now, the ticks show 4, 3, 2, 1 and 0, and
            // the sixth tick reaches -1 and starts the content.
            countDownSeconds = videoAdvert.getDisplayDuration();

            addAdOverlayViews();
            if (skipTextView != null) {
                skipTextView.setText(String.format(videoAdvert.isSupportSkip() ? skipFormat : countDownFormat, countDownSeconds));
                skipTextView.setVisibility(VISIBLE);
            }
            // This player listens to the manager while the cover shows; onCountDownTick clears the
            // listener when the count runs out.
            getGSYVideoManager().setListener(this);
            startCountDown();
        } else {
            super.startPrepare();
        }
    }

    /**
     * Runs only while the start cover and skip label exist. Existing timers are disposed first so
     * repeated calls, such as from onVideoResume, never stack tickers. The remaining count is
     * kept, so a resumed countdown continues where it stopped, and a count that ran out while
     * paused starts the content on the next tick.
     */
    public final void startCountDown() {
        disposeTimers();
        if (skipTextView != null && coverImageView != null) {
            // The lifecycle stream exists only on an RxAppCompatActivity; with other contexts,
            // isResumed keeps its last value.
            if (mContext != null && mContext instanceof RxAppCompatActivity) {
                lifecycleDisposable = ((RxAppCompatActivity) mContext).lifecycle().observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindContext(mContext)).subscribe(this::onLifecycleEvent);
            }
            // The first tick comes after one second and then one every second, all delivered on
            // the main thread.
            countDownDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleBinder.bindContext(mContext)).subscribe(this::onCountDownTick);
        }
    }

    /**
     * Once the count is negative, every tick clears the manager listener, but only a tick that
     * arrives while the activity is resumed stops the timers and starts the content.
     */
    private void onCountDownTick(Long aLong) throws Exception {
        countDownSeconds--;
        if (countDownSeconds < 0) {
            getGSYVideoManager().setListener(null);
            if (isResumed) {
                disposeTimers();
                startPlayLogic();
            }
        } else if (skipTextView != null) {
            skipTextView.setText(String.format(videoAdvert.isSupportSkip() ? skipFormat : countDownFormat, countDownSeconds));
            skipTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return super.onSurfaceDestroyed(surface);
    }

    /**
     * Marks preparation done before refreshing the overlays, since changeAdUIState does nothing
     * while isPrepared is false.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        isPrepared = true;
        changeAdUIState();
    }

    /**
     * While something has played and a later item remains, the idle state between items is shown
     * as loading with the controls hidden, in place of the base normal layout.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (mHadPlay && currentIndex < advertList.size() - 1) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);

            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    /**
     * Controls stay hidden while the video advert buffers and are shown for the content. The
     * loading animation is started only when its state is 0, so a running animation is not
     * restarted.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        if (currentIsVideo) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView progressBar = (ENDownloadView) mLoadingProgressBar;
            if (progressBar.getCurrentState() == 0) {
                progressBar.start();
            }
        }
    }

    /**
     * The pause picture is removed before the controls change, so it never stays over playing
     * content. The controls and start button then follow the item type, as in the buffering state.
     */
    @Override
    public void changeUiToPlayingShow() {
        removeViewIfAttached(pauseCoverImageView);
        pauseCoverImageView = null;
        Debuger.printfLog("changeUiToPlayingShow");
        if (currentIsVideo) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    /**
     * For the video advert, all controls stay hidden and no picture is added. For other content, a
     * pause picture is added once, at 64% of the screen width in a 16:9 shape; a 1080 px wide
     * screen gives 691 x 388 px.
     */
    @Override
    public void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        if (currentIsVideo) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            if (!TextUtils.isEmpty(pauseImageUrl) && pauseCoverImageView == null) {
                pauseCoverImageView = new ImageView(getContext());
                int width = CommonUtil.getScreenWidth(getContext()) * 64 / 100;
                int height = width * 9 / 16;
                ViewGroup.LayoutParams coverLayoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                pauseCoverImageView.setLayoutParams(coverLayoutParams);
                GlideImageLoader.displayImage(0, getContext(), pauseCoverImageView, pauseImageUrl);
                pauseCoverImageView.setOnClickListener(v -> onPictureAdClick(v));
                addView(pauseCoverImageView);
            }
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        updatePauseCover();
    }

    /**
     * Moves to the next list item when one remains; the base completion handling runs only after
     * the last item.
     */
    @Override
    public void onAutoCompletion() {
        if (playNext()) return;

        super.onAutoCompletion();
    }

    /**
     * After the base visibility is applied, the view with id icon_show_small is forced to GONE
     * during the video advert, whatever visibility was requested.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        if (view.getId() == R.id.icon_show_small) {
            if (currentIsVideo) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early while a prepared video advert is current, so the base hiding of widgets is
     * skipped for it.
     */
    @Override
    public void hideAllWidget() {
        if (isPrepared && currentIsVideo) return;
        super.hideAllWidget();
    }

    /**
     * Returns false with no change when the current item is already last. Otherwise it advances
     * the index, resets mSaveChangeViewTIme to 0, sets up the new item with no cache path and
     * changeState false, writes the title and starts playback. From index 0 of a two-item list,
     * this moves to the content at index 1.
     */
    public boolean playNext() {
        if (currentIndex < advertList.size() - 1) {
            currentIndex++;
            GSYVideoModel advertItem = advertList.get(currentIndex);
            mSaveChangeViewTIme = 0;
            setUp(advertList, mCache, currentIndex, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(advertItem.getTitle()) && mTitleTextView != null) {
                mTitleTextView.setText(advertItem.getTitle());//设置Title
            }
            startPlayLogic();
            return true;
        }
        return false;
    }

    /**
     * Network state is released for every item, but the base completion runs only for the last
     * one, so the end of the advert does not complete the player.
     */
    @Override
    public void onCompletion() {
        releaseNetWorkState();
        if (currentIndex < advertList.size() - 1) return;

        super.onCompletion();
    }

    /**
     * Resume is refused while the pause picture is attached. Otherwise playback resumes and the
     * start-picture countdown restarts, which does nothing when there is no cover.
     */
    @Override
    public void onVideoResume() {
        if (pauseCoverImageView != null && pauseCoverImageView.getParent() == this) return;
        super.onVideoResume();
        startCountDown();
    }

    /**
     * A touch on the surface while the video advert is current opens that advert and is consumed,
     * so the base touch handling never receives it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container && currentIsVideo) {
            openAdvert(videoAdvert);
            return true;
        }
        return super.onTouch(v, event);
    }

    /**
     * Copies the play list, index, advert beans, flags and pause URL between player instances
     * before the base copy runs. The overlay views, timers and startImageUrl stay with the source
     * instance.
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        BaseAdvertVideoPlayer fromList = (BaseAdvertVideoPlayer) from;
        BaseAdvertVideoPlayer toList = (BaseAdvertVideoPlayer) to;
        toList.currentIndex = fromList.currentIndex;
        // Both instances share the same list object.
        toList.advertList = fromList.advertList;
        toList.isPrepared = fromList.isPrepared;
        toList.currentIsVideo = fromList.currentIsVideo;
        toList.videoAdvert = fromList.videoAdvert;
        toList.pauseImageUrl = fromList.pauseImageUrl;
        toList.imageAdvert = fromList.imageAdvert;
        super.cloneParams(from, to);
    }

    /**
     * After the base preparation, the loading view and its animation are shown whenever something
     * has already played, covering the switch from one item to the next.
     */
    @Override
    public void prepareVideo() {
        super.prepareVideo();
        if (!mHadPlay) return;
        if (currentIndex < advertList.size()) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ENDownloadView progressBar = (ENDownloadView) mLoadingProgressBar;
                progressBar.start();
            }
        }
    }

    /**
     * Writes the current item's title back to the title view before the base player restores the
     * normal view.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null && currentIndex < advertList.size()) {
            GSYVideoModel advertItem = advertList.get(currentIndex);
            if (!TextUtils.isEmpty(advertItem.getTitle()) && mTitleTextView != null) {
                mTitleTextView.setText(advertItem.getTitle());//设置Title
            }
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * During the video advert, the label shows whole seconds remaining; a totalTime of 15000 ms
     * and a currentTime of 4500 ms give 15 - 4 = 11. A negative result, when the reported time
     * passes the total, moves to the next item. A currentTime of 0 is ignored.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (currentIsVideo && skipTextView != null && currentTime > 0) {
            if (videoAdvert != null) {
                long remainSeconds = totalTime / 1000 - currentTime / 1000;
                if (remainSeconds >= 0) {
                    skipTextView.setText(String.format(videoAdvert.isSupportSkip() ? skipFormat : countDownFormat, remainSeconds));
                    skipTextView.setVisibility(VISIBLE);
                } else {
                    playNext();
                }
            }
        }
    }

    /**
     * Takes effect only if set before addAdOverlayViews builds the duration label, since the
     * label's text is written only at creation.
     */
    public void setCoverDurationTxt(String coverDurationTxt) {
        this.coverDurationText = coverDurationTxt;
    }

    /**
     * Returns the base fullscreen player and writes the current item's title into its title view
     * when the title is non-empty.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            BaseAdvertVideoPlayer fullPlayer = (BaseAdvertVideoPlayer) gsyBaseVideoPlayer;
            if (currentIndex < advertList.size()) {
                GSYVideoModel advertItem = advertList.get(currentIndex);
                if (!TextUtils.isEmpty(advertItem.getTitle()) && mTitleTextView != null) {
                    fullPlayer.mTitleTextView.setText(advertItem.getTitle());//设置Title
                }
            }
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * List entry that adds a type to a URL and title; the player only checks whether the type
     * equals TYPE_VIDEO.
     */
    public static class AdvertItem extends GSYVideoModel {
        /**
         * The type values are 0 and 1; both fields are static but not final.
         */
        public static int TYPE_IMAGE = 0, TYPE_VIDEO = 1;

        public int type;

        public AdvertItem(String url, String title, int type) {
            super(url, title);
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
