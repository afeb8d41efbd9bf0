/*
 * Shows a channel's program guide as two lists: a row of seven days, running from tomorrow back to
 * five days before today, and the programs of the chosen day. initWidget reads the route
 * arguments, builds the days, wires both adapters and requests the selected day; handleEPGResult
 * and handleError take the presenter's replies. Each day caches its loaded programs, so switching
 * to a loaded day redraws without a new request. For today, when isTimeTask is set, a Timer marks
 * the program now airing, posts it on EventBus, scrolls to it and re-arms itself for the next
 * program's start.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.DateUtils2;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.rtf.EPGPresenter;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.R2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.util.ToastUtils2;

import app.rft.list.DateAdapter;
import app.rft.list.EpgAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.yhao.floatwindow.FloatWindow;

@Route(path = "/rft/EPGFragment")
public class EPGFragment extends BaseFragment implements EPGWrapper.View {

    /**
     * Bundle keys that newInstance writes and initWidget reads back; when arguments exist but a
     * key is absent, the Bundle getters give 0, false or null rather than the field defaults
     * below.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String SELECT_PROGRAM_ID = "SELECT_PROGRAM_ID";
    public static final String SELECT_IDX = "SELECT_IDX";
    public static final String IS_TIME_TASK = "IS_TIME_TASK";
    public static final String IS_OPEN_RECORD = "IS_OPEN_RECORD";
    public static final String IS_BROADCAST_IMG = "IS_BROADCAST_IMG";
    @BindView(R2.id.recycler_view_date)
    public RecyclerView recyclerViewDate;
    @BindView(R2.id.recycler_view_program)
    public RecyclerView recyclerViewPragram;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Labels for the first three day slots, which initDates fills in order tomorrow, today,
     * yesterday; slots 3 to 6 get no label and keep a null weekLabel.
     */
    public static final String[] DAY_LABELS = {"明天", "今天", "昨天"};
    /**
     * Seven DateItems, where index 0 is tomorrow and index 1 is today.
     */
    public List<DateItem> dates = new ArrayList<>();
    /**
     * The selected day's full list, shielded beans included; selection and the timed highlight
     * work on this list.
     */
    public List<EPGBean> programs = new ArrayList<>();
    /**
     * The non-shielded subset that programAdapter draws; it is cleared and refilled in place,
     * never reassigned, because the adapter holds this same list.
     */
    public List<EPGBean> programsVisible = new ArrayList<>();
    public int selectIdx = 1;//用于计算日期，用于默认显示在哪一天，默认选中今天
    public String selectProgramId = "";//用于选中的节目单
    /**
     * Starts as a blank DateItem in initDates and is replaced by the slot at selectIdx; its
     * getFullDate is the date sent on the first load, refresh and retry (a blank item gives
     * "0-00-00").
     */
    public DateItem selectedDate;//用于确定点击的日期
    public String channelId;
    /**
     * When false, scheduleProgramHighlight does nothing, so there is no automatic selection and no
     * timer.
     */
    public boolean isTimeTask = true;
    public boolean isOpenRecord = false;//是否开启录制
    public int isBroadcastImg;//节目单列表是否显示广播图Logo
    public DateAdapter dateAdapter;
    public EpgAdapter programAdapter;
    public LinearLayoutManager layoutManager;

    public EPGWrapper.Presenter presenter;
    /**
     * Null until armHighlightTimer first runs; it is cancelled and replaced on each re-arm and
     * cancelled in onDestroy.
     */
    public Timer timer;

    /**
     * On status 200 the reply's list, or 24 generated hourly slots when that list is empty and
     * isOpenRecord is set, replaces programs only if the reply's date equals selectedDate's full
     * date, so a late reply for a day the user has left only fills that day's cache. The matching
     * DateItem cache is overwritten, and then either the timed highlight runs (today, no
     * preselected id) or the preselected program is marked. Days other than today scroll back to
     * the top.
     */
    @Override
    public void handleEPGResult(@NonNull EPGResult result) {
        // Stops the pull indicator and hides the empty view first; the end of the method shows
        // NO_DATA again if the adapter ends up empty.
        refreshLayout.finishRefresh();
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
        programsVisible.clear();
        if (result.status == 200) {
            List<EPGBean> epgBeans = result.getList();
            if (epgBeans != null && !epgBeans.isEmpty()) {
                for (EPGBean bean : epgBeans) {
                    if (!bean.isShield()) {
                        programsVisible.add(bean);
                    }
                }
            } else if (isOpenRecord) {
                epgBeans = new ArrayList<>();
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(DateUtils2.parseDateOrNull(result.getDateTime(), "yyyy-MM-dd"));
                for (int i = 0; i < 24; i++) {
                    mCalendar.set(Calendar.HOUR_OF_DAY, i);
                    mCalendar.set(Calendar.MINUTE, 0);
                    mCalendar.set(Calendar.SECOND, 0);
                    long startTime = mCalendar.getTimeInMillis();
                    EPGBean bean = new EPGBean();
                    bean.setId(String.valueOf(startTime));
                    bean.setTitle(context.getString(R.string.highlight));
                    bean.setChannelId(channelId);
                    bean.setStartTime(startTime);
                    bean.setIsBroadcastImg(isBroadcastImg);
                    mCalendar.set(Calendar.MINUTE, 59);
                    mCalendar.set(Calendar.SECOND, 59);
                    long endTime = mCalendar.getTimeInMillis();
                    bean.setEndTime(endTime);
                    epgBeans.add(bean);
                    programsVisible.add(bean);
                }
            }
            // A null list with record mode off becomes an empty list, so the day's cache below is
            // set to empty rather than left null, and selecting that day later does not request it
            // again.
            if (epgBeans == null) {
                epgBeans = new ArrayList<>();
            }

            if (result.getDateTime().equals(selectedDate.getFullDate())) {
                programs.clear();
                programs.addAll(epgBeans);
            }
            // Rebuilt from programs rather than from the reply, so when the reply is for another
            // day the list keeps showing the selected day.
            programsVisible.clear();
            for (EPGBean bean : programs) {
                if (!bean.isShield()) {
                    programsVisible.add(bean);
                }
            }
            programAdapter.notifyDataSetChanged();

            // 更新dates
            for (int i = 0; i < dates.size(); i++) {
                DateItem dateItem = dates.get(i);
                if (result.getDateTime().equals(dateItem.getFullDate())) {
                    if (dateItem.programs == null) {
                        dateItem.programs = new ArrayList<>();
                    }
                    dateItem.programs.clear();
                    dateItem.programs.addAll(epgBeans);

                    //确定日期后，判断是否有选中的节目单
                    if (TextUtils.isEmpty(selectProgramId)) {
                        //今天的节目单
                        if (i == 1) {
                            scheduleProgramHighlight(epgBeans);
                        }
                    } else {
                        //默认选中传入的节目单，找不到时选中第一个
                        int selectPosition = 0;
                        // The preselected id is looked up in programs, the selected day's list;
                        // with that list empty nothing is marked.
                        if (programs != null && !programs.isEmpty()) {
                            for (int j = 0; j < programs.size(); j++) {
                                if (TextUtils.equals(programs.get(j).getId(), selectProgramId)) {
                                    selectPosition = j;
                                    break;
                                }
                            }

                            EPGBean selectBean = programs.get(selectPosition);
                            programAdapter.setSelectedEpg(selectBean);
                        }
                    }
                }
            }
        } else {
            ToastUtils2.showToast("节目单数据请求错误");
        }

        // 设置空布局提示语...
        if (programAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // Today keeps its position for the highlight scroll, while any other day starts at the
        // top.
        if (dateAdapter.getSelectedIndex() != 1) {
            recyclerViewPragram.scrollToPosition(0);
        }
    }

    @Override
    public void handleError(boolean isEmpty, String action, int code, String message) {
        // Any failed request shows the network-error state, whose click handler set in initWidget
        // retries the selected day.
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        ToastUtils2.showToast(message);
    }

    /**
     * Order matters here: the arguments set selectIdx before initDates picks selectedDate from it,
     * and selectedDate must exist before the first request at the end. dateAdapter is created only
     * once per fragment instance, while programAdapter is rebuilt each time over the same
     * programsVisible.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectProgramId = bundle.getString(SELECT_PROGRAM_ID);
            selectIdx = bundle.getInt(SELECT_IDX);
            isTimeTask = bundle.getBoolean(IS_TIME_TASK);
            channelId = bundle.getString(CHANNEL_ID);
            isOpenRecord = bundle.getBoolean(IS_OPEN_RECORD);
            isBroadcastImg = bundle.getInt(IS_BROADCAST_IMG);
        }

        initDates();
        if (dateAdapter == null) {
            dateAdapter = new DateAdapter(dates, new OnDateSelectListener() {
                @Override
                public void onDateSelected(DateItem date) {
                    // A day whose programs list is non-null, even an empty one, is shown from its
                    // cache without a request; an uncached day is requested, and because
                    // selectedDate now matches it, handleEPGResult fills both the list and the
                    // cache.
                    selectIdx = dates.indexOf(date);
                    selectedDate = date;//选中某个日期
                    if (date.programs != null) {
                        programs.clear();
                        programs.addAll(date.programs);
                        programsVisible.clear();
                        for (EPGBean bean : date.programs) {
                            if (!bean.isShield()) {
                                programsVisible.add(bean);
                            }
                        }
                        programAdapter.notifyDataSetChanged();

                        if (programAdapter.getItemCount() == 0) {
                            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
                        } else {
                            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
                            // Today runs the timed highlight again, which also scrolls to the
                            // program now airing; other days jump to the top.
                            if (dateAdapter.getSelectedIndex() == 1) {
                                scheduleProgramHighlight(programs);
                            } else {
                                recyclerViewPragram.scrollToPosition(0);
                            }
                        }
                    } else {
                        requestPrograms(channelId, date.getFullDate());
                    }
                }
            });
        }
        recyclerViewDate.setAdapter(dateAdapter);
        // Marks the initial day in the row; initDates already set selectedDate to the same slot.
        dateAdapter.setSelectedIndex(selectIdx);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewPragram.setLayoutManager(layoutManager);
        // A click posts a ChangeProgramEvent for the program, using the same live check as the
        // timer.
        programAdapter = new EpgAdapter(isOpenRecord, programsVisible, new OnProgramClickListener() {
            @Override
            public void onProgramClick(EPGBean program, int position) {
                postProgramChange(program);
            }
        });
        recyclerViewPragram.setAdapter(programAdapter);
        recyclerViewPragram.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.theme_small_bg_color).sizeResId(R.dimen.dimen0_5).build());
        // Finishes scrolls that moveToPosition starts toward items below the visible range.
        recyclerViewPragram.addOnScrollListener(new ProgramScrollListener());

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry hides the empty view and requests the selected day again;
                // requestPrograms then sets the loading state.
                emptyLayout.setVisibility(View.GONE);
                requestPrograms(channelId, selectedDate.getFullDate());
            }
        });

        requestPrograms(channelId, selectedDate.getFullDate());
        // Only pull-to-refresh is used; load-more is off, since one request returns a whole day.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPrograms(channelId, selectedDate.getFullDate());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epg;
    }

    /**
     * Hand-off between moveToPosition and ProgramScrollListener: set when a smooth scroll toward
     * an item below the screen starts, and used up once the list becomes idle.
     */
    public boolean mShouldScroll = false;
    public int mToPosition;

    private void scrollToProgram(int pragramIndex) {
        moveToPosition(layoutManager, recyclerViewPragram, pragramIndex);
    }

    /**
     * Opens on today (index 1), with no preselected program and the timed highlight on.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int isBroadcastImg) {
        return newInstance(isOpenRecord, channelId, 1, null, true, isBroadcastImg);
    }

    public static EPGFragment newInstance(boolean isOpenRecord, String channelId,
                                          int selectIdx, String selectId, boolean isTimeTask, int isBroadcastImg) {
        // ARouter builds the fragment registered on this class's route, with every parameter
        // stored under the key constants.
        EPGFragment fragment = (EPGFragment) ARouter.getInstance().build("/rft/EPGFragment")
                .withString(CHANNEL_ID, channelId)
                .withString(SELECT_PROGRAM_ID, selectId)
                .withInt(SELECT_IDX, selectIdx)
                .withBoolean(IS_TIME_TASK, isTimeTask)
                .withBoolean(IS_OPEN_RECORD, isOpenRecord)
                .withInt(IS_BROADCAST_IMG, isBroadcastImg)
                .navigation();
        // A showing floating window is closed.
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        return fragment;
    }

    @Override
    public void setPresenter(EPGWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * month is 1-based because initDates adds 1 to Calendar.MONTH. A null programs list means the
     * day has not been loaded, and any non-null list, including an empty one, counts as cached.
     */
    public class DateItem {
        public int year;
        public int month;
        public int day;
        public String weekLabel;
        public List<EPGBean> programs = null;

        /**
         * Pads by prefixing "0" and keeping the last two characters: month 12 gives "012" and then
         * "12", and month 3 with day 7 gives "03.07".
         */
        public String getShortDate() {
            String tMonth = "0" + month;
            String tDay = "0" + day;
            return String.format("%s.%s", tMonth.substring(tMonth.length() - 2), tDay.substring(tDay.length() - 2));
        }

        /**
         * Uses the same padding with the year left unpadded. Requests send this string, and
         * replies are matched to days by exact equality with it, so month 3 day 7 must come back
         * as the reply's "<year>-03-07".
         */
        public String getFullDate() {
            String fullYear = "" + year;
            String tMonth = "0" + month;
            String tDay = "0" + day;
            return String.format("%s-%s-%s", fullYear, tMonth.substring(tMonth.length() - 2), tDay.substring(tDay.length() - 2));
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(DateItem date);
    }

    public interface OnProgramClickListener {
        void onProgramClick(EPGBean program, int index);
    }

    /**
     * A TimerTask can be scheduled only once, so armHighlightTimer puts a fresh task here on each
     * arm; the task runs on the Timer's thread, so it hands the refresh to the UI thread.
     */
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            activity.runOnUiThread(() -> refreshProgramHighlight());
        }
    };

    /**
     * Starts at tomorrow and steps back one day per slot for seven slots, with Calendar handling
     * month and year rollover. If selectIdx is outside 0 to 6, selectedDate stays the blank
     * DateItem created here.
     */
    public void initDates() {
        Calendar c = Calendar.getInstance();
        selectedDate = new DateItem();
        c.add(Calendar.DATE, 1);
        for (int i = 0; i < 7; i++) {
            DateItem item = new DateItem();
            item.year = c.get(Calendar.YEAR);
            item.month = c.get(Calendar.MONTH) + 1;
            item.day = c.get(Calendar.DATE);
            if (i == selectIdx) {
                selectedDate = item;//选中某个日期
            }
            if (i < DAY_LABELS.length) {
                item.weekLabel = DAY_LABELS[i];
            }
            dates.add(item);

            c.add(Calendar.DATE, -1);
        }
    }

    /**
     * Creates the presenter on first use, with this fragment as its view, then shows the loading
     * state until a reply arrives.
     */
    public final void requestPrograms(String channelId, String date) {
        if (presenter == null) {
            presenter = new EPGPresenter(getContext(), EPGFragment.this);
        }
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDateTime(date);
        presenter.requestEPG(params);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
    }

    public final void postProgramChange(EPGBean program) {
        ChangeProgramEvent event = new ChangeProgramEvent(program);
        long now = System.currentTimeMillis();
        // Live means strictly inside the program's span: a program from 9:00 to 10:00 is live at
        // 9:30 but not at exactly 9:00 or 10:00.
        boolean isLive = program.getStartTime() < now && program.getEndTime() > now;
        event.setLive(isLive);
        event.setSelectDateIdx(selectIdx);
        event.setBelongToChannelId(this.channelId);
        EventBus.getDefault().post(event);
    }

    /**
     * Walks the list in order and stops at the first program that has not started (nothing is
     * airing and that one is next) or has not ended (it is airing and the one after is next). For
     * example, with slots 8–9, 9–10 and 10–11 and the time 9:30, index 1 is selected and a timer
     * is set for 30 minutes, until index 2 starts. When no later program starts in the future, no
     * timer is set.
     */
    public final void scheduleProgramHighlight(List<EPGBean> epgBeans) {
        //仅今天的节目单：选中正在播放的节目，并在下一个节目开始时刷新
        if (isTimeTask && dateAdapter.getSelectedIndex() == 1) {

            long now = System.currentTimeMillis();
            int preSelect = -1;
            int selectPosition = -1;
            for (int i = 0; i < epgBeans.size(); i++) {
                if (epgBeans.get(i).getStartTime() > now) {
                    preSelect = i;
                    break;
                }
                if (epgBeans.get(i).getEndTime() >= now) {
                    selectPosition = i;
                    preSelect = selectPosition + 1;
                    break;
                }
            }

            // Marks and redraws the airing program, posts it as the current program, and scrolls
            // to it 300 ms later, after the redraw.
            if (selectPosition > -1) {
                programAdapter.setSelectedEpg(epgBeans.get(selectPosition));
                programAdapter.notifyDataSetChanged();
                postProgramChange(epgBeans.get(selectPosition));
                int finalI = selectPosition;
                new Handler().postDelayed(() -> scrollToProgram(finalI), 300);
            }

            if (preSelect < epgBeans.size() && preSelect >= 0) {
                EPGBean bean = epgBeans.get(preSelect);
                if (bean == null) {
                    return;
                }
                long startTime = bean.getStartTime();
                // The delay in milliseconds until the next program starts; it is zero or negative
                // when that start is not in the future.
                long count = startTime - now;
                if (count > 0) {
                    armHighlightTimer(count);
                } else {
                    // Looks past preSelect for the first future start and schedules a new
                    // timerTask for it.
                    int size = epgBeans.size();
                    for (int i = preSelect + 1; i < size; i++) {
                        if (epgBeans.get(i).getStartTime() - now > 0) {
                            armHighlightTimer(epgBeans.get(i).getStartTime() - now);
                            break;
                        }
                    }
                }
            }

        }
    }

    /** Cancels the pending highlight and arms a new timer, with a new timerTask, for delay ms. */
    private void armHighlightTimer(long delay) {
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
        }
        // A cancelled Timer cannot schedule again, so a new Timer and a new task are created for
        // each arm.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> refreshProgramHighlight());
            }
        };
        timer.schedule(timerTask, delay);
    }

    /**
     * Runs the highlight again over programs; if the user has moved to another day, the today
     * check in scheduleProgramHighlight makes this do nothing.
     */
    public final void refreshProgramHighlight() {
        scheduleProgramHighlight(programs);
    }

    /**
     * When a smooth scroll started by moveToPosition settles, scrolls by the top of the child just
     * above the target (or of the target itself when it is at index 0 or 1) so the target ends
     * near the top. For example, mToPosition 20 with first visible item 15 gives n 5, so child 4's
     * top is scrolled away; if the target is off screen, no correction is made.
     */
    public class ProgramScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                mShouldScroll = false;
                //获取要置顶的项在当前屏幕的位置，mToPosition是记录的要置顶项在RecyclerView中的位置
                int n = mToPosition - ((LinearLayoutManager) recyclerViewPragram.getLayoutManager()).findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerViewPragram.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = recyclerViewPragram.getChildAt(n > 1 ? n - 1 : n).getTop();
                    //最后的移动
                    recyclerViewPragram.scrollBy(0, top);
                }
                mToPosition = 0;
            }
        }
    }

    /**
     * Chooses one of three cases by where n lies. At or above the first visible item it
     * smooth-scrolls to n+1 (or to n when n is 0). If n is visible it scrolls by the top of the
     * child before n, leaving one item above it; for example, first 5, last 12 and n 8 use child
     * 2. Below the screen it scrolls to n and leaves the final alignment to ProgramScrollListener.
     */
    public void moveToPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int n) {
        if (mRecyclerView == null) return;
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();

        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(n >= 1 ? n + 1 : n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItem >= 1 ? n - firstItem - 1 : n - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            mShouldScroll = true;
            mToPosition = n;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and cancels the timer, so no highlight refresh runs after the
        // fragment is gone.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An adapter with no registered observers is no longer attached to any RecyclerView, so it
        // is set again to make the list draw when the fragment returns.
        if (programAdapter != null && !programAdapter.hasObservers() && recyclerViewPragram != null) {
            recyclerViewPragram.setAdapter(programAdapter);
        }
    }
}
