/*
 * Ties a list page to the shared video player singleton: a scroll listener releases this page's
 * video once its row scrolls out of view, and lifecycle hooks pause, resume or release playback. A
 * video belongs to this page when the player's play tag equals getVideoPlayerTag, which by default
 * is the class's simple name. The scroll listener is attached one second after initWidget and
 * again on a return to portrait, and it is removed in landscape. Back presses are consumed while a
 * fullscreen player is showing.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.media.XYVideoManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public abstract class VideoPlayFragment<VB extends ViewBinding> extends ListFragment<VB> {
    /**
     * Records whether any video was playing at onPause; onResume resumes playback only if this is
     * true and the tag still matches.
     */
    private boolean isPlaying = false;
    private RecyclerView.OnScrollListener onScrollVideoPlayListener;
    private Runnable addScrollRunnable;

    private void addScrollVideoPlayListener() {
        // The listener and the runnable are built lazily and built again after
        // removeScrollVideoPlayListener has cleared them.
        if (onScrollVideoPlayListener == null) {
            onScrollVideoPlayListener = new RecyclerView.OnScrollListener() {
                public int firstVisible;
                public int lastVisible;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    int headerCount = 0;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter instanceof BaseQuickAdapter) {
                        headerCount = ((BaseQuickAdapter) adapter).getHeaderLayoutCount();
                    }
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Only the first position is shifted by the adapter's header count, e.g. with
                    // 1 header and first visible adapter row 3, firstVisible becomes 2.
                    firstVisible = linearLayoutManager.findFirstVisibleItemPosition() - headerCount;
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    int playPosition = XYVideoManager.getInstance().getPlayPosition();
                    if (playPosition >= 0 && TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), getVideoPlayerTag())) {
                        // The video is released only when the playing row lies outside
                        // firstVisible to lastVisible and no fullscreen player is showing in this
                        // activity.
                        if (playPosition < firstVisible || playPosition > lastVisible) {
                            if (!XYVideoManager.hasFullscreenPlayer((Activity) context)) {
                                XYVideoManager.completeAndRelease();
                            }
                        }
                    }
                }
            };
        }
        // The add runs 1000 ms later through the RecyclerView's queue, and
        // removeScrollVideoPlayListener cancels it if it is still pending.
        if (addScrollRunnable == null) {
            addScrollRunnable = () -> recyclerView.addOnScrollListener(onScrollVideoPlayListener);
        }
        /*延迟添加滚动监听*/
        recyclerView.postDelayed(addScrollRunnable, 1000L);
    }

    private void removeScrollVideoPlayListener() {
        // A pending delayed add is cancelled first so it cannot run after the listener has been
        // removed.
        if (addScrollRunnable != null) {
            recyclerView.removeCallbacks(addScrollRunnable);
            addScrollRunnable = null;
        }
        if (onScrollVideoPlayListener != null) {
            recyclerView.removeOnScrollListener(onScrollVideoPlayListener);
            onScrollVideoPlayListener = null;
        }
    }

    public String getVideoPlayerTag() {
        // The default tag is the simple class name, so all instances of one class share a tag.
        return getClass().getSimpleName();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        addScrollVideoPlayListener();
    }

    /**
     * 下拉刷新时释放本页面正在播放的视频
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        XYVideoManager videoManager = XYVideoManager.getInstance();
        // The video is released only if it is playing and its tag matches, so a video from another
        // page keeps running.
        if (videoManager.isPlaying() && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            addScrollVideoPlayListener();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            removeScrollVideoPlayListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this page's video whenever the tag matches, whether or not it is playing.
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager videoManager = XYVideoManager.getInstance();
        // Recorded even when the playing video belongs to another page; the tag check is done
        // separately.
        isPlaying = videoManager.isPlaying();
        if (isPlaying && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.pauseVideoIfNotAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPlaying && XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.resumeVideoIfNotAudio();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while a fullscreen player is showing; this method
        // does nothing else with it.
        if (XYVideoManager.isFullscreenShowing(context)) {
            return true;
        } else {
            return super.onBackPressed();
        }

    }

}
