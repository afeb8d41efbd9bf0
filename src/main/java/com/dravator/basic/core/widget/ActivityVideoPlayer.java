/*
 * Overlays timed activity items on video playback: before each playback it clears old items, then
 * loads the list for the current content through AdTaskManager. When the list arrives,
 * onActivitiesLoaded keeps it, marks each start time on the progress bars and may reveal the top
 * container. Progress ticks reach onProgress at most once per second. It first prunes and
 * refreshes what is already on screen, then shows each activity as a tip before its start time or
 * as a popup during its display window. Items appear in lazily built RecyclerViews keyed by popup
 * position, or in dialogs keyed by activity id, with shownIds and popupDialogs preventing repeats.
 * The activity list and dialog map are shared by reference with the fullscreen player and handed
 * back when it closes, and completion clears everything.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.client.ClientUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.nav.O2oNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.videoactivity.VideoActivityAdapter;
import app.videoactivity.VideoActivityDialog;

import app.comment2.ScreenUtils2;

import app.user2.UserManager;

import router.RouterManager;

import adtask.AdTaskManager;

public class ActivityVideoPlayer extends DanmuVideoPlayer {
    // keyed by popup position
    public final HashMap<Integer, RecyclerView> recyclerViews = new HashMap<>(6);
    /**
     * Ids of activities currently placed in a list; showInRecycler skips any id found here, and
     * updateActivities removes ids once the playhead leaves an item's window so it can be shown
     * again later.
     */
    public final List<String> shownIds = new ArrayList<>();
    public String contentId;
    public List<VideoActivityBean> activities;
    /**
     * When non-empty, this is sent to the activity loader in place of the playing URL at the next
     * startPrepare.
     */
    public String activityMatchUrl;
    /**
     * Not final because startWindowFullscreen and resolveNormalVideoShow swap in the other
     * player's map, so both players track the same open dialogs.
     */
    public HashMap<String, VideoActivityDialog> popupDialogs = new HashMap<>();
    /**
     * Starts at -1 so the first tick, at second 0, still counts as a new second.
     */
    public long lastSecond = -1;
    /**
     * Chooses the top margin of the top lists and, with isVerticalPlayer, whether popup type 2
     * opens as a dialog.
     */
    public boolean detailed = true;

    public ActivityVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityVideoPlayer(Context context) {
        super(context);
    }

    public ActivityVideoPlayer(Context context, Boolean isFull) {
        super(context, isFull);
    }

    /**
     * Wrap-content on both axes so each list sizes to its rows; callers set gravity and margins
     * per position.
     */
    private FrameLayout.LayoutParams getActivityRecyclerParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Tip rows and rows without a URL ignore taps. Client URLs go to O2oNavigator, using handleUrl
     * for a valid user id and openUrl otherwise. Other URLs are offered to ParseUrl first and fall
     * back to the "/main/url" route with a WebBean only if ParseUrl did not handle them.
     */
    private void onActivityItemClick(VideoActivityAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VideoActivityBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.isTips()) {
            return;
        }
        String url = item.getActivityUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (ClientUtils.isClientUrl(url)) {
            if (UserManager.getInstance().isIdValid()) {
                O2oNavigator.handleUrl(mContext, url);
            } else {
                O2oNavigator.openUrl(mContext, url);
            }
        } else {
            if (ParseUrl.Companion.handleUrl(mContext, url)) {
                return;
            }
            RouterManager.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, "", url))
                    .navigation();
        }
    }

    /**
     * Only the close icon removes the row. The id stays in shownIds, so the closed item does not
     * come back until the playhead leaves its window and updateActivities drops the id.
     */
    public static void onCloseClick(VideoActivityAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.iv_close) {
            adapter.removeAt(position);
        }
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // Takes over the fullscreen player's activity list and dialog map so progress tracking
        // continues in the normal view; lists and shownIds are not copied.
        ActivityVideoPlayer player = (ActivityVideoPlayer) gsyVideoPlayer;
        if (player != null) {
            activities = player.activities;
            popupDialogs = player.popupDialogs;
        }
    }

    // Marks each activity's start time on the progress bars
    public final void updatePoints(List<VideoActivityBean> activities) {
        // Returns early while the duration is 0, leaving the bars as they were; startAfterPrepared
        // calls this again once playback is prepared.
        long duration = getDuration();
        if (duration == 0)
            return;
        // A null or empty list yields no points, which is how clearActivities wipes the marks.
        List<Float> points = new ArrayList<>();
        if (activities != null && !activities.isEmpty()) {
            for (VideoActivityBean bean : activities) {
                // Seconds become milliseconds before dividing by the duration: a start of 30 s in
                // a 120000 ms video gives the fraction 30000 / 120000 = 0.25.
                points.add(bean.getDisplayStartTime() * 1000f / duration);
            }
        }
        if (mProgressBar != null && mProgressBar instanceof PointSeekBar) {
            ((PointSeekBar) mProgressBar).setPointList(points);
        }
        if (mBottomProgressBar != null && mBottomProgressBar instanceof PointProgressBar) {
            ((PointProgressBar) mBottomProgressBar).setPointList(points);
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Old lists, dialogs and marks must go before the new load, or items from the previous
        // video would stay on screen.
        clearActivities();
        AdTaskManager.getInstance().loadActivities(contentId, TextUtils.isEmpty(activityMatchUrl) ? mUrl : activityMatchUrl, this::onActivitiesLoaded);
    }

    public final void showTopContainer() {
        setViewShowState(mTopContainer, VISIBLE);
    }

    /**
     * Receives the loader's result, which may be null. The top container is shown as soon as one
     * activity has tip type 2, and the loop stops there.
     */
    public final void onActivitiesLoaded(List<VideoActivityBean> activities) {
        this.activities = activities;
        updatePoints(activities);
        if (activities != null && !activities.isEmpty()) {
            for (VideoActivityBean activityBean : activities) {
                if (activityBean.getTipType() == 2) {
                    showTopContainer();
                    break;
                }
            }
        }
    }

    public void setActivityMatchUrl(String activityMatchUrl) {
        this.activityMatchUrl = activityMatchUrl;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The new player gets the same list and dialog map by reference, not copies. Calling
        // onActivitiesLoaded marks points on its own bars, while its lists are rebuilt from the
        // next progress ticks.
        ActivityVideoPlayer activityVideoPlayer = (ActivityVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        activityVideoPlayer.contentId = contentId;
        activityVideoPlayer.activities = activities;
        activityVideoPlayer.popupDialogs = popupDialogs;
        activityVideoPlayer.onActivitiesLoaded(activities);
        return activityVideoPlayer;
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // react at most once per played second
        long second = currentTime / 1000;
        // For example, ticks at 12000 and 12900 ms both give second 12, so only the first calls
        // onProgress; ticks with a non-zero secProgress are skipped entirely.
        if (second != lastSecond && secProgress == 0) {
            lastSecond = second;
            onProgress(second);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Repeats the marking made at load time, which does nothing if the duration was still 0
        // then.
        if (activities != null && !activities.isEmpty()) {
            updatePoints(activities);
        }
    }

    /**
     * Pruning runs before the display loop, so an item removed for changing form is re-added in
     * its new form in the same tick. With tipBefore 10, start 15 and end 30, second 12 shows a tip
     * and second 20 a popup. Second 30 adds nothing, because the end is exclusive here, yet an
     * item already shown stays until second 31, since pruning only drops items past the end.
     */
    public final void onProgress(long currentSecond) {
        if (activities == null || activities.isEmpty()) {
            return;
        }
        updateActivities(currentSecond);
        for (VideoActivityBean activity : activities) {
            activity.setVideoTime(currentSecond);
            long startTime = activity.getDisplayStartTime();
            if (currentSecond >= activity.getTipBeforeTime() && currentSecond < startTime) {
                showTip(activity);
            } else if (currentSecond >= startTime && currentSecond < activity.getDisplayEndTime()) {
                dispatchPopup(activity);
            }
        }
    }

    public final void dispatchPopup(VideoActivityBean bean) {
        // A dialog is used only for popup type 2 when the player is detailed or vertical; every
        // other case becomes a list row.
        if (bean.getPopupType() != 2 || !(detailed || isVerticalPlayer())) {
            showInRecycler(bean);
            return;
        }
        showPopup(bean);
    }

    public final void showTip(VideoActivityBean bean) {
        // Tip type 1 becomes a list row; any other tip type sends its tip text as a danmu instead.
        if (bean.getTipType() == 1) {
            showInRecycler(bean);
        } else {
            sendDanmu(bean.getTipTxt());
        }
    }

    /**
     * Opens at most one dialog per activity id; the map entry lasts until updateActivities
     * dismisses it or clearActivities clears the map.
     */
    public final void showPopup(VideoActivityBean bean) {
        final String id = bean.getId();
        if (popupDialogs.containsKey(id)) {
            return;
        }
        VideoActivityDialog dialog = new VideoActivityDialog(mContext, bean);
        dialog.show();
        popupDialogs.put(id, dialog);
    }

    /**
     * Each position gets one list, created on first use and then reused: 2 top-end, 3 start
     * centred vertically, 4 end centred vertically, 5 bottom-start, 6 bottom-end, and anything
     * else top-start. Margins are fixed at creation, so later changes to detailed or orientation
     * do not move existing lists.
     */
    public final void showInRecycler(VideoActivityBean bean) {
        final String id = bean.getId();
        if (shownIds.contains(id)) {
            return;
        }
        final int popupPosition = bean.getPopupPosition();
        switch (popupPosition) {
            case 2: {
                if (!recyclerViews.containsKey(2)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.END;
                    // 48 dp when detailed, 60 dp only for a vertical player that is not detailed,
                    // otherwise no top margin.
                    if (detailed) {
                        params.topMargin = ScreenUtils2.dp2px(48);
                    } else if (isVerticalPlayer()) {
                        params.topMargin = ScreenUtils2.dp2px(60);
                    }
                    addView(recyclerView, params);
                    setupRecycler(recyclerView);
                    recyclerViews.put(2, recyclerView);
                }
                addToAdapter(recyclerViews.get(2), bean);
                break;
            }
            case 3: {
                if (!recyclerViews.containsKey(3)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.CENTER_VERTICAL;
                    addView(recyclerView, params);
                    setupRecycler(recyclerView);
                    recyclerViews.put(3, recyclerView);
                }
                addToAdapter(recyclerViews.get(3), bean);
                break;
            }
            case 4: {
                if (!recyclerViews.containsKey(4)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    addView(recyclerView, params);
                    setupRecycler(recyclerView);
                    recyclerViews.put(4, recyclerView);
                }
                addToAdapter(recyclerViews.get(4), bean);
                break;
            }
            case 5: {
                if (!recyclerViews.containsKey(5)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.BOTTOM;
                    // Bottom lists sit 120 dp up in a vertical player and 25 dp up otherwise.
                    if (isVerticalPlayer()) {
                        params.bottomMargin = ScreenUtils2.dp2px(120);
                    } else {
                        params.bottomMargin = ScreenUtils2.dp2px(25);
                    }
                    addView(recyclerView, params);
                    setupRecycler(recyclerView);
                    recyclerViews.put(5, recyclerView);
                }
                addToAdapter(recyclerViews.get(5), bean);
                break;
            }
            case 6: {
                if (!recyclerViews.containsKey(6)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.END | Gravity.BOTTOM;
                    if (isVerticalPlayer()) {
                        params.bottomMargin = ScreenUtils2.dp2px(120);
                    } else {
                        params.bottomMargin = ScreenUtils2.dp2px(25);
                    }
                    addView(recyclerView, params);
                    setupRecycler(recyclerView);
                    recyclerViews.put(6, recyclerView);
                }
                addToAdapter(recyclerViews.get(6), bean);
                break;
            }
            default: {
                if (!recyclerViews.containsKey(1)) {
                    RecyclerView recyclerView = new RecyclerView(mContext);
                    FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    if (detailed) {
                        params.topMargin = ScreenUtils2.dp2px(48);
                    } else if (isVerticalPlayer()) {
                        params.topMargin = ScreenUtils2.dp2px(60);
                    }
                    addView(recyclerView, params);
                    setupRecycler(recyclerView);
                    recyclerViews.put(1, recyclerView);
                }
                addToAdapter(recyclerViews.get(1), bean);
                break;
            }
        }
    }

    /**
     * The id is recorded only after the row is actually added, so a list without a
     * VideoActivityAdapter leaves the id unrecorded and the add is tried again next tick.
     */
    public final void addToAdapter(RecyclerView recyclerView, VideoActivityBean bean) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof VideoActivityAdapter) {
            ((VideoActivityAdapter) adapter).addData(bean);
            shownIds.add(bean.getId());
        }
    }

    /**
     * Only called from onProgress, after the null and empty checks on activities. The first pass
     * frees ids that are outside the inclusive range [tipBefore, end] so those items can reappear,
     * for example after seeking back.
     */
    public final void updateActivities(final long currentSecond) {
        if (!activities.isEmpty()) {
            for (VideoActivityBean activity : activities) {
                if (currentSecond < activity.getTipBeforeTime() || currentSecond > activity.getDisplayEndTime()) {
                    shownIds.remove(activity.getId());
                }
            }
        }
        if (!recyclerViews.isEmpty()) {
            for (Map.Entry<Integer, RecyclerView> entry : recyclerViews.entrySet()) {
                RecyclerView recyclerView = entry.getValue();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null && adapter instanceof VideoActivityAdapter) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        VideoActivityAdapter activityAdapter = (VideoActivityAdapter) adapter;
                        VideoActivityBean activityBean = activityAdapter.getItem(i);
                        // Out-of-window rows are removed, and i-- keeps the index on the row that
                        // shifted into this slot.
                        if (currentSecond < activityBean.getTipBeforeTime() || currentSecond > activityBean.getDisplayEndTime()) {
                            activityAdapter.removeAt(i);
                            i--;
                        } else {
                            // Comparing isTips before and after setVideoTime detects a row
                            // crossing from tip into display phase, or back.
                            boolean isTip = activityBean.isTips();
                            activityBean.setVideoTime(currentSecond);
                            boolean tipsAfter = activityBean.isTips();
                            if (isTip != tipsAfter) {
                                // A row that stopped being a tip, or that is popup type 2, is
                                // removed and its id freed so onProgress re-places it in its new
                                // form. A row that became a tip is redrawn in place.
                                if (!tipsAfter || activityBean.getPopupType() == 2) {
                                    activityAdapter.removeAt(i);
                                    shownIds.remove(activityBean.getId());
                                    i--;
                                } else {
                                    adapter.notifyItemChanged(i);
                                }
                            } else {
                                // partial refresh payload
                                adapter.notifyItemChanged(i, 666);
                            }
                        }
                    }
                }
            }
        }
        if (!popupDialogs.isEmpty()) {
            // The iterator allows removal while walking the map.
            Iterator<Map.Entry<String, VideoActivityDialog>> iterator = popupDialogs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, VideoActivityDialog> entry = iterator.next();
                VideoActivityDialog dialog = entry.getValue();
                if (dialog != null) {
                    VideoActivityBean video = dialog.getVideo();
                    // Dialogs are dismissed when the playhead is at or before the display start,
                    // for example after a seek back; an item re-entering its window then gets a
                    // fresh dialog from showPopup.
                    if (video != null && currentSecond <= video.getDisplayStartTime()) {
                        dialog.dismiss();
                        iterator.remove();
                    } else {
                        dialog.updateCountdown(currentSecond);
                    }
                }
            }
        }
    }

    public final void setupRecycler(RecyclerView recyclerView) {
        final Context context = mContext;
        // Vertical list with a fresh adapter per position. Row taps go to onActivityItemClick,
        // close-icon taps to onCloseClick, and transparent dimen4 dividers space the rows,
        // including before the first and after the last.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final VideoActivityAdapter videoActivityAdapter = new VideoActivityAdapter();
        recyclerView.setAdapter(videoActivityAdapter);
        videoActivityAdapter.setOnItemClickListener((adapter, view, p) -> onActivityItemClick(videoActivityAdapter, adapter, view, p));
        videoActivityAdapter.setOnItemChildClickListener((adapter, view, p) -> onCloseClick(videoActivityAdapter, adapter, view, p));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen4)
                .showFirstDivider().showLastDivider()
                .build());
    }

    public final void clearActivities() {
        // Does nothing when the list is null or empty, so lists and dialogs are only torn down if
        // activities were loaded.
        if (activities != null && !activities.isEmpty()) {
            updatePoints(null);
            if (!recyclerViews.isEmpty()) {
                for (Map.Entry<Integer, RecyclerView> entry : recyclerViews.entrySet()) {
                    removeView(entry.getValue());
                }
                recyclerViews.clear();
            }
            shownIds.clear();
            if (!popupDialogs.isEmpty()) {
                for (Map.Entry<String, VideoActivityDialog> entry : popupDialogs.entrySet()) {
                    entry.getValue().dismiss();
                }
                popupDialogs.clear();
            }
            // Clearing in place also empties the list held by the other player through the shared
            // reference.
            activities.clear();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Both completion paths clear the overlays, so nothing from the finished video stays on
        // screen.
        clearActivities();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        clearActivities();
    }

}
