/*
 * List activity that binds the shared XYVideoManager to its own rows, identifying its playback by
 * a play tag equal to the class's simple name. On every scroll it releases the player once the
 * playing position leaves the visible range, unless a fullscreen player is showing. Playback of
 * its own tag is paused in onPause, resumed in onResume only if it was playing, and released in
 * onDestroy. Back presses are ignored while fullscreen is showing.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.media.XYVideoManager;

public abstract class BaseListVideoActivity<VB extends ViewBinding> extends BaseRecyclerViewActivity<VB> {
    public boolean wasPlayingOnPause = false;

    public String getPlayTag2() {
        return getClass().getSimpleName();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int firstVisiblePosition;

            public int lastVisiblePosition;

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
                if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                    headerCount = ((BaseQuickAdapter) recyclerView.getAdapter()).getHeaderLayoutCount();
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // The header count is subtracted from the first position only. For example, with
                // one header, first visible 3 and last visible 7, the range is 2 to 7, so a play
                // position of 8 is out of range and released.
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition() - headerCount;
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();


                // A negative play position means no list item is playing, so the check is skipped.
                if (XYVideoManager.getInstance().getPlayPosition() >= 0) {
                    int playPosition = XYVideoManager.getInstance().getPlayPosition();

                    // Only playback started by this screen, matched by tag, is released.
                    if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), getPlayTag2())) {
                        if (playPosition < firstVisiblePosition || playPosition > lastVisiblePosition) {//当前播放的位置已经不在正在显示的item之间了，也就是说已经被遮挡或者滚动出去了
                            if (!XYVideoManager.hasFullscreenPlayer(BaseListVideoActivity.this)) {
                                XYVideoManager.completeAndRelease();
                            }

                        }
                    }


                }


            }
        });
    }

    @Override
    public void onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.getInstance().getPlayTag().equals(getPlayTag2())) {
            XYVideoManager.completeAndRelease();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager videoManager = XYVideoManager.getInstance();
        // Records whether anything was playing, whatever its tag, but only pauses this screen's
        // own tag. onResume checks the tag again before resuming.
        wasPlayingOnPause = videoManager.isPlaying();
        if (wasPlayingOnPause) {
            if (videoManager.getPlayTag().equals(getPlayTag2())) {
                XYVideoManager.pauseVideoIfNotAudio();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlayingOnPause && XYVideoManager.getInstance().getPlayTag().equals(getPlayTag2())) {
            XYVideoManager.resumeVideoIfNotAudio();
        }
    }


}
