package com.dravator.basic.me.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.adapter.ActivitySignInAdapter;

/**
 * Sign-in activity card on the me page: the activity name over a row of days, three before today
 * to three after, each drawn by ActivitySignInAdapter from the activity's sign-in record and rules.
 */
public class ActivitySignInView extends LinearLayout {

    public static final int DAYS_BEFORE_TODAY = 3;
    public static final int DAYS_SHOWN = 7;

    public final TextView titleView;
    public final RecyclerView dayList;
    public final ActivitySignInAdapter adapter = new ActivitySignInAdapter();

    public ActivitySignInView(Context context) {
        this(context, null);
    }

    public ActivitySignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dayList = new RecyclerView(context);
        dayList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dayList.setAdapter(adapter);
        addView(dayList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the days around today for the given activity. Without rules the card stays hidden,
     * since every day is drawn from them.
     */
    public void bindData(ActivityDetail detail, ActivitySignInRuleBean rule) {
        if (detail == null || rule == null || rule.getRuleInfo() == null) {
            setVisibility(GONE);
            return;
        }
        titleView.setText(rule.getName());
        titleView.setVisibility(TextUtils.isEmpty(rule.getName()) ? GONE : VISIBLE);
        adapter.setActivityDetail(detail);
        adapter.setRuleInfo(rule.getRuleInfo());
        List<ActivitySignInBean> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -DAYS_BEFORE_TODAY);
        for (int i = 0; i < DAYS_SHOWN; i++) {
            days.add(new ActivitySignInBean(day.getTime(), rule.getStartTime(), rule.getEndTime()));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        adapter.setList(days);
    }
}
