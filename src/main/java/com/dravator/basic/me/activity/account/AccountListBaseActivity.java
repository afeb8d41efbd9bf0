/*
 * Abstract base screen for a paged account-detail list with a month filter, an optional type
 * filter and an optional collapsible header. Subclasses supply the list adapter, the header view,
 * the filter types and loadData; initViews injects routing extras, wires the views in initView and
 * then makes the first loadData call. Picking a month or a type writes selectedDate or choiceType
 * and calls refresh, which resets pageIndex3 to 1 before reloading, while load-more calls loadData
 * directly. Touch dispatch drags the header up by changing its top margin, using headerHeight
 * measured on window focus and scrollOffset accumulated from list scrolling.
 */
package com.dravator.basic.me.activity.account;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bigkoo.pickerview.view.TimePickerView;

import app.channel.DateUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.adapter.ChoiceTypeAdapter;
import me.adapter.GoldListAdapter;

/**
 * 账户明细
 */
public abstract class AccountListBaseActivity<T extends BasePresenter, Adapter extends GoldListAdapter> extends BaseActivity<T> {

    @BindView(R2.id.left_btn)
    public ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    public TextView titleTv;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_list)
    public RecyclerView rvList;
    @BindView(R2.id.rv_choice)
    public RecyclerView rvChoice;
    public ChoiceTypeAdapter choiceAdapter;
    @BindView(R2.id.sticky_layout)
    public StickyHeaderLayout headerLayout;
    @BindView(R2.id.tv_date_choice)
    public TextView tvDateChoice;
    @BindView(R2.id.tv_choice_type)
    public TextView tvChoiceType;
    @BindView(R2.id.fl_header)
    public FrameLayout flHeader;
    @BindView(R2.id.empty_view)
    public EmptyLayout emptyLayout;
    @BindView(R2.id.group_choice)
    public Group groupChoice;
    @BindView(R2.id.card_choice)
    public CardView cardChoice;
    @BindView(R2.id.ll_select)
    public LinearLayout llSelect;
    @BindView(R2.id.card_month)
    public CardView cardMonth;

    public Adapter adapter;
    public TimePickerView timePicker;
    /**
     * Measured height of flHeader; it stays 0 until onWindowFocusChanged sees a laid-out header,
     * and while it is 0 the drag clamp pins topMargin at 0.
     */
    public int headerHeight = 0;
    /**
     * Sum of list scroll dy recorded while the header is visible; ACTION_DOWN adds it to
     * touchStartY, so list scrolling also counts toward how far the header is pushed up.
     */
    public int scrollOffset;
    public int touchStartY;
    /**
     * Turned off while the month picker is open and back on when it is dismissed, so touches made
     * while the picker is up do not move the header.
     */
    public boolean headerDragEnabled = true;
    public float touchDownRawY;

    /**
     * Page number for loadData; refresh sets it back to 1, while load-more leaves it unchanged
     * here.
     */
    public int pageIndex3 = 1;
    public int pageSize2 = 10;
    public int choiceType = 0;
    public String choiceName;
    /**
     * Text of the last day of the picked month in yyyy-MM-d form; stays null until a month is
     * picked.
     */
    public String selectedDate;

    public abstract Adapter getAdapter();

    public abstract View getHeaderView();

    public abstract void loadData();


    /**
     * Filter types for the type card; the default null hides the card in initView. It is called up
     * to three times there, so an override should return the same list each time.
     */
    public List<ChoiceTypeBean> setChoiceBean() {
        return null;
    }


    @Override
    public int getContentView() {
        return R.layout.activity_gold_detail;
    }

    @Override
    public void initViews() {
        // Injection runs before initView and loadData, so routed extras are already in the fields
        // they read.
        ARouter.getInstance().inject(this);
        initView();
        loadData();
    }

    public void initView() {
        adapter = getAdapter();
        rvList.setAdapter(adapter);
        headerLayout.setSticky(true);
        refreshLayout.setOnLoadMoreListener(this::onRefresh);

        // INVISIBLE rather than GONE keeps the card's space in the layout when there are no filter
        // types.
        if (setChoiceBean() == null || setChoiceBean().size() == 0) {
            cardChoice.setVisibility(View.INVISIBLE);
        } else {
            choiceAdapter = new ChoiceTypeAdapter(this, setChoiceBean());
            rvChoice.setAdapter(choiceAdapter);
            // The static hideView reference makes a click on the choice list hide the list itself.
            rvChoice.setOnClickListener(AccountListBaseActivity::hideView);
            choiceAdapter.setItemClickListener(this::onChoiceSelected);
        }

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 获取列表的垂直偏移量（上下滑动）
                if (flHeader.getVisibility() == View.VISIBLE) {
                    scrollOffset += dy;
                }

                // Skips the date label update on an empty list, where there is no first visible
                // item to read a date from.
                if (adapter.countItems() == 0) return;
                int firstVisible = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition();
                tvDateChoice.setText(adapter.getDateAt(firstVisible));

            }
        });

        addHeaderView();

        // Before any scroll or pick, the label shows the current month in the yyyy年MM月 pattern.
        String time = DateUtil.formatMillis(new Date().getTime(), "yyyy年MM月");
        tvDateChoice.setText(time);
        emptyLayout.setOnLayoutClickListener(this::onEmptyRetry);
    }

    /**
     * Shows flHeader only when getHeaderView returns a view; the view added comes from the first
     * call, and the second call only decides whether to add it.
     */
    public final void addHeaderView() {
        View headerView = getHeaderView();
        if (getHeaderView() != null) {
            flHeader.addView(headerView);
        }
        flHeader.setVisibility(headerView != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes the filter popup, shows and marks the picked type, stores it in choiceType and
     * reloads from page 1.
     */
    private void onChoiceSelected(int position, Object item, View view) {
        groupChoice.setVisibility(View.GONE);
        tvChoiceType.setText(((ChoiceTypeBean) item).getChoiceName());
        choiceAdapter.setSelectedType(((ChoiceTypeBean) item).getChoiceType());
        choiceType = ((ChoiceTypeBean) item).getChoiceType();
        refresh();
    }

    /**
     * Puts the header back at its resting place before reloading, resets to page 1 and calls
     * resetNoMoreData on the refresh layout.
     */
    public void refresh() {
        if (flHeader.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHeader.getLayoutParams();
            lp.topMargin = 0;
            flHeader.setLayoutParams(lp);
        }

        refreshLayout.resetNoMoreData();
        pageIndex3 = 1;
        loadData();
    }

    /**
     * Retry from the empty view: shows the loading state, then reloads from page 1.
     */
    private void onEmptyRetry(View v) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        refresh();
    }

    private void onRefresh(RefreshLayout refreshLayout1) {
        loadData();
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measures only once: after a non-zero height is stored, later focus changes return here.
        // A GONE header measures 0, so the measurement is tried again on the next focus change.
        if (headerHeight > 0) return;
        headerHeight = flHeader.getBottom() - flHeader.getTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Header dragging applies only while the header is shown, headerDragEnabled is set and
        // neither the choice list nor the empty view is visible. In both branches the event is
        // still dispatched normally, so the list keeps receiving it.
        if (flHeader.getVisibility() == View.VISIBLE && headerDragEnabled && rvChoice.getVisibility() != View.VISIBLE && emptyLayout.getVisibility() != View.VISIBLE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHeader.getLayoutParams();

            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the touch point minus the offset already applied. Example:
                    // scrollOffset 0, topMargin -30 and rawY 500 give touchStartY 530.
                    touchStartY = (int) (scrollOffset - lp.topMargin + ev.getRawY());
                    // 保存按下的Y坐标
                    touchDownRawY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int deltaY = (int) ev.getRawY() - touchStartY;
                    if (deltaY < (-headerHeight)) {
                        lp.topMargin = -headerHeight;
                        flHeader.setLayoutParams(lp);
                    }
                    // Clamps the margin to between -headerHeight and 0. Continuing the example
                    // with headerHeight 120: rawY 480 gives deltaY -50 and margin -50, rawY 300
                    // gives -230 clamped to -120, and rawY 560 gives 30 clamped to 0.
                    lp.topMargin = Math.max(Math.min(deltaY, 0), -headerHeight);
                    flHeader.setLayoutParams(lp);
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shrinks the last two characters to half size, e.g. the 34 of 12.34. s needs at least two
     * characters, because a shorter string makes startIndex negative and setSpan throws.
     */
    public SpannableString changeTextSize(String s) {
        SpannableString formattedAmount = new SpannableString(s);
        int startIndex = s.length() - 2;
        int endIndex = s.length();
        formattedAmount.setSpan(new RelativeSizeSpan(0.5f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return formattedAmount;
    }

    @OnClick({R2.id.left_btn, R2.id.tv_date_choice, R2.id.tv_choice_type, R2.id.v_shadow})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.tv_date_choice) {
            showDatePicker();
        } else if (id == R.id.tv_choice_type) {
            // The type label toggles the filter popup; the shadow view behind it only closes it.
            groupChoice.setVisibility(groupChoice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.v_shadow) {
            groupChoice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the year-and-month picker once and reuses it. Its range runs from January 2010 (month
     * index 0 is January) to the time of the first build.
     */
    public final void showDatePicker() {
        headerDragEnabled = false;
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        if (timePicker == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2010, 0, 1);
            timePicker = new TimePickerBuilder(this, this::onDateSelected) //选中事件回调
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setDate(selectedDate)//默认选中当前时间
                    .setLayoutRes(R.layout.layout_pickerview_time, this::bindPickerLayout)
                    .setRangDate(startDate, selectedDate)
                    .setDividerColor(getResources().getColor(R.color.color_det_text_66_99)).setTextColorCenter(getResources().getColor(R.color.color_tit_33_dd))
                    .setTextColorOut(getResources().getColor(R.color.color_det_text_66_99)).setBgColor(getResources().getColor(R.color.empty_bg))
                    .build();
        }
        // The dismiss listener is set on each show and turns header dragging back on, whether the
        // picker closes by submit or by cancel.
        timePicker.setOnDismissListener(this::onPickerDismiss);
        timePicker.show();
    }

    /**
     * The custom layout's own buttons replace the picker's default submit and cancel handling.
     */
    private void bindPickerLayout(View v) {
        v.findViewById(R.id.btnSubmit).setOnClickListener(this::onPickerSubmit);
        v.findViewById(R.id.btnCancel).setOnClickListener(this::onPickerCancel);
    }

    private void onPickerCancel(View view) {
        timePicker.dismiss();
    }

    /**
     * returnData applies the current selection, which fires onDateSelected, then dismiss closes the picker.
     */
    private void onPickerSubmit(View view) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onDateSelected(Date date, View view) {
        tvDateChoice.setText(DateUtil.formatMillis(date.getTime(), "yyyy年MM月"));
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Day 0 of the next month rolls back to the last day of the picked month. Example:
        // February of a leap year is month index 1, so the call sets month 2, day 0, which the
        // lenient Calendar resolves to February 29, and selectedDate then ends in -02-29.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 0);
        String time = DateUtil.formatMillis(date.getTime(), "yyyy-MM");
        selectedDate = time + "-" + c.get(Calendar.DAY_OF_MONTH);
        // Moves the picker to the picked month so reopening it starts there, then reloads from
        // page 1.
        timePicker.setDate(c);
        refresh();
    }

    private void onPickerDismiss(Object o) {
        headerDragEnabled = true;
    }

}
