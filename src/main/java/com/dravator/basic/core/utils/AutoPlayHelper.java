/*
 * Picks which video player in a RecyclerView should start on its own once scrolling stops. The
 * caller feeds the visible positions through setVisibleRange and forwards scroll-state changes to
 * onScrollIdle. autoPlayVideo then scans that range for the first player showing at least half its
 * height and posts a PlayCheckTask after 100 ms. That task starts the player only if its on-screen
 * center still lies between topBound and bottomBound. The same idle event also reports whether the
 * list is near its end.
 */
package com.dravator.basic.core.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

import app.util.AppLogger;

public class AutoPlayHelper {
    public int topBound;
    public int bottomBound;
    /**
     * MIN_VALUE marks that no range has been set yet. Until setVisibleRange is called, the scan in
     * autoPlayVideo only checks position 0.
     */
    public int firstVisible = Integer.MIN_VALUE;
    public int lastVisible = 0;
    public DecelerateInterpolator interpolator;
    /**
     * Bound to the looper of the thread that builds the helper; the play checks run there and
     * touch views, so build the helper on the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Holds the last scheduled play check so that a newer scan can cancel it before it fires.
     */
    public PlayCheckTask scrollCheckTask;
    public int playerViewId;

    public AutoPlayHelper(int playerViewId, int topBound, int bottomBound) {
        this.playerViewId = playerViewId;
        this.topBound = topBound;
        this.bottomBound = bottomBound;
    }


    public int getFirstVisible() {
        return firstVisible;
    }

    public int getLastVisible() {
        return lastVisible;
    }

    public class PlayCheckTask implements Runnable {
        public XYVideoPlayer player;

        public PlayCheckTask(XYVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            if (player != null) {
                int location[] = new int[2];
                player.getLocationOnScreen(location);
                int centerY = location[1] + (player.getHeight() / 2);
                // Both bounds are inclusive. For example, a screen top of 400 and a height of 300
                // give centerY 550, which plays for bounds 200 to 1000 but not for 600 to 1000.
                boolean isAvailable = !(centerY < topBound || centerY > bottomBound);
                if (isAvailable) {
                    startPlay(player);
                }
            }
        }

    }

    /**
     * Returns null when there is no layout manager or the position has no laid-out view; otherwise
     * it looks up id inside that item.
     */
    public XYVideoPlayer findVideoPlayer(RecyclerView recyclerView, int pos, int id) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null)
            return null;
        View currentView = layoutManager.findViewByPosition(pos);
        if (currentView == null)
            return null;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(currentView);
        if (holder == null)
            return null;
        return   holder.itemView.findViewById(id);
    }

    /**
     * Only a change of the first position is stored: (3, 6) followed by (3, 8) keeps lastVisible
     * at 6.
     */
    public void setVisibleRange(int first, int last) {
        if (firstVisible == first) {
            return;
        }
        this.firstVisible = first;
        this.lastVisible = last;
    }

    /**
     * Returns true only in the idle state, and only when shouldLoadMore agrees.
     */
    public boolean onScrollIdle(RecyclerView mRecyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            autoPlayVideo(mRecyclerView);
            // 检查有没有数据要去加载
            return shouldLoadMore(mRecyclerView);
        }
        return false;
    }

    public void autoPlayVideo(RecyclerView mRecyclerView) {
        if (mRecyclerView == null) {
            return;
        }

        AppLogger.debug("autoPlayVideo: firstVisible:" + firstVisible);
        AppLogger.debug("autoPlayVideo: lastVisible:" + lastVisible);

        XYVideoPlayer bestMatchTarget = null;
        int bestMatchTargetIndex = Math.max(firstVisible, 0);
        // The first qualifying player wins, and later ones never replace it.
        for (; bestMatchTargetIndex <= lastVisible; bestMatchTargetIndex++) {
            XYVideoPlayer targetPlayer = findVideoPlayer(mRecyclerView, bestMatchTargetIndex, playerViewId);
            if (targetPlayer != null) {
                Rect playerRect = new Rect();
                // For example, a 400 px player with 150 px visible is skipped, since 150 < 200.
                targetPlayer.getLocalVisibleRect(playerRect);
                int playerHeight = targetPlayer.getHeight();
                // Skips a player that is clipped and shows less than half its height.
                if (playerRect.bottom - playerRect.top < playerHeight / 2) {
                    continue;
                }
                AppLogger.debug("autoPlayVideo: playerRect:" + playerRect);
                AppLogger.debug("autoPlayVideo: playerHeight:" + playerHeight);

                // Any qualifying player that is already playing cancels the whole pick, even one
                // found after the chosen target.
                if (targetPlayer.isInPlayingState()) {
                    // 如果本身在播放状态，不做处理，返回
                    bestMatchTarget = null;
                    break;
                }

                if (bestMatchTarget == null) {
                    bestMatchTarget = targetPlayer;
                }
            }
        }

        if (bestMatchTarget != null) {
            // Any pending check is cancelled before a new one is posted.
            if (scrollCheckTask != null) {
                GSYVideoView lastPlayer = scrollCheckTask.player;
                // 取消之前的任务
                handler.removeCallbacks(scrollCheckTask);
                scrollCheckTask = null;

                // 说明本次最佳播放者和之前的一样，不作处理
                if (lastPlayer == bestMatchTarget && lastPlayer.isInPlayingState()) {
                    return;
                }
            }
            // 创建一个任务
            scrollCheckTask = new PlayCheckTask(bestMatchTarget);
            handler.postDelayed(scrollCheckTask, 100);
        }
    }


    /**
     * Scrolls so that the item's center meets the center of the list's visible height. The cast
     * means the list needs a LinearLayoutManager. For example, an item with top 600 and bottom 900
     * has mid 750; a visible height of 1200 gives 600, so the list scrolls by 150.
     */
    public void scrollItemToCenter(RecyclerView recyclerView, int position) {
        Rect rtP = new Rect();
        recyclerView.getGlobalVisibleRect(rtP);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null)
            return;
        View view = layoutManager.findViewByPosition(position);
        if (view == null)
            return;
        int top = view.getTop();
        int bottom = view.getBottom();
        int mid = top + (bottom - top) / 2;
        int rvMid = (rtP.bottom - rtP.top) / 2;
        int dyTo = mid - rvMid;
        if (interpolator == null) {
            interpolator = new DecelerateInterpolator();
        }

        recyclerView.smoothScrollBy(0, dyTo, interpolator);
    }


    /**
     * True when fewer than 4 items remain past lastVisible. With 20 items, lastVisible 17 leaves 3
     * and loads more, while 16 leaves 4 and does not.
     */
    public final boolean shouldLoadMore(RecyclerView mRecyclerView) {
        if (mRecyclerView != null
                && mRecyclerView.getAdapter() != null
                && mRecyclerView.getAdapter().getItemCount() - lastVisible < 4) {
            return true;
        }
        return false;
    }

    public void startPlay(XYVideoPlayer videoPlayer) {
        videoPlayer.startPlayLogic();
    }

}
