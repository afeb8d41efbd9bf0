/*
 * Bottom-sheet date picker with year, month and day wheels that reports the chosen date to a
 * listener and lets month and day stay unset. Each constructor stores the calendar, plus an
 * optional search event, and then calls initContent, which sets the layout, positions the window
 * and builds the wheels. The list builders work from the stored calendar, so the current year
 * offers months only up to now and the current month offers days only up to today. Every list runs
 * newest first after a leading "不限" entry. Picking a year rebuilds the months, picking a month
 * rebuilds the days, and confirm turns the three selections into a date string, a timestamp and
 * numbers.
 */
package yn;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.SearchEvent;

import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.contrarywind.listener.OnItemSelectedListener;

public class ReleaseDateDialog extends AppCompatDialog {
    public WheelView yearWheel, monthWheel, dayWheel;
    public TextView confirmButton;
    public ImageView cancelButton;
    public Context context;
    public ReleaseDateDialog.OnDateSelectedListener listener;
    /**
     * Captured once at construction, so every "up to today" limit in the list builders uses this
     * instant.
     */
    public Calendar calendar;

    /**
     * Set only by the two-argument constructor, before initContent runs, so initWheels can
     * preselect its year, month and day.
     */
    public SearchEvent searchEvent;
    // 接口用于回调选中的日期
    public interface OnDateSelectedListener {
        void onDateSelected(String dateText, long timestamp, int year, int month, int day);
    }

    public ReleaseDateDialog(Context context) {
        super(context, R.style.SelectReleaseDateDialog);
        this.context = context;
        calendar = Calendar.getInstance();
        initContent();
    }

    /**
     * Here month is 1-based. Day 0 of the 0-based Calendar month rolls back to the last day of the
     * 1-based month. Example: getMaxDay(2020, 2) sets day 0 of March, which lands on the last day
     * of February, so it returns 29.
     */
    public static int getMaxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 0); // 设置为当月的第0天，即上个月的最后一天
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * month is 1-based, matching the wheel text, and a negative month is clamped to 0. For the
     * current month of the current year, the list is cut off at today. Example: month 4 of a past
     * year gives maxDay 30, so the list is "不限" followed by "30日" down to "1日", 31 entries in all.
     */
    public List<String> buildDayList(int year, int month) {
        if (month < 0) {
            month = 0;
        }
        List<String> dayList = new ArrayList<>();
        dayList.add("不限");
        int maxDay = getMaxDay(year, month);
        int currentYear = this.calendar.get(Calendar.YEAR);
        int currentMonth = this.calendar.get(Calendar.MONTH);
        if (year == currentYear && month == currentMonth + 1) {
            maxDay = this.calendar.get(Calendar.DAY_OF_MONTH); // 当月仅显示到今天
        }

        for (int j = maxDay; j >= 1; j--) {
            dayList.add(j + "日");
        }
        return dayList;
    }

    /**
     * Example: in the current year, when Calendar.MONTH is 2 (0-based), maxMonth is 3 and the list
     * is "不限", "3月", "2月", "1月". Any other year gets all twelve months.
     */
    public List<String> buildMonthList(int year) {
        List<String> monthList = new ArrayList<>();
        monthList.add("不限");

        int maxMonth = 12;
        if (year == this.calendar.get(Calendar.YEAR)) {
            maxMonth = this.calendar.get(Calendar.MONTH) + 1; // 当年仅显示到当月
        }

        for (int i = maxMonth; i >= 1; i--) {
            monthList.add(i + "月");
        }
        return monthList;
    }

    /**
     * Years run from startYear down to 2020. If the passed calendar's year is not after 2020, the
     * stored calendar's year is tried instead. If that is not after 2020 either, the list becomes
     * "2023年" down to "2020年".
     */
    public List<String> buildYearList(Calendar calendar) {
        int currentYear = calendar.get(Calendar.YEAR);
        int startYear = currentYear > 2020 ? currentYear : this.calendar.get(Calendar.YEAR);
        if (startYear<=2020){
            startYear = 2023;
        }
        List<String> yearList = new ArrayList<>();

        for (int i = startYear; i >= 2020; i--) {
            yearList.add(i + "年");
        }

        return yearList;
    }

    public OnDateSelectedListener getListener() {
        return listener;
    }

    /**
     * Parses a "yyyy-MM-dd" string and returns Calendar's zero-based month, so a March date gives
     * 2.
     */
    public int getMonthOfDate(String currentDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.string2Date(currentDate, "yyyy-MM-dd"));
        return c.get(Calendar.MONTH);
    }

    /**
     * The content view must be set before setupWindow changes the window and before initWheels
     * looks up the wheel views.
     */
    public final void initContent() {
        getWindow().setContentView(R.layout.eeds_layout_select_release_date);
        setupWindow();
        initWheels();
    }

    public final void initWheels() {
        // 初始化滚轮视图
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton = findViewById(R.id.iv_cancel);
        int defaultYearIndex = 0;
        int defaultMonthIndex = 0;
        int defaultDayIndex = 0;

        List<String> years = buildYearList(calendar);
        List<String> months = buildMonthList(calendar.get(Calendar.YEAR));;
        List<String> days = Arrays.asList("不限");;
        // indexOf returns -1 when a label is not listed, for example a month after the current
        // month of the current year. The fallback 0 then selects the newest year or the "不限"
        // entry. Days are built only when the month is above 0; otherwise the day wheel offers
        // only "不限".
        if (searchEvent != null) {
            years = buildYearList(calendar);
            defaultYearIndex = years.indexOf(searchEvent.getYear() + "年");
            if (defaultYearIndex == -1) {
                defaultYearIndex = 0;
            }

            months = buildMonthList(searchEvent.getYear());
            defaultMonthIndex = months.indexOf(searchEvent.getMonth() + "月");
            if (defaultMonthIndex == -1) {
                defaultMonthIndex = 0;
            }

            if (searchEvent.getMonth() > 0) {
                days = buildDayList(searchEvent.getYear(), searchEvent.getMonth());
                defaultDayIndex = days.indexOf(searchEvent.getDay() + "日");
                if (defaultDayIndex == -1) {
                    defaultDayIndex = 0;
                }
            }
        }
        // Year WheelView
        yearWheel = findViewById(R.id.wv_year);
        yearWheel.setItemsVisibleCount(5); // 设置可见数量
        yearWheel.setTextSize(16);        // 设置文字大小
        yearWheel.setLineSpacingMultiplier(3);// 设置条目间距倍数
        yearWheel.setCyclic(false);        // 设置不循环
        yearWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
        yearWheel.setCurrentItem(defaultYearIndex);  // 设置当前值
        // Rebuilds the months for the chosen year and jumps to index 0, the "不限" entry. It then
        // fires the month wheel's own selection so the day list follows the reset month.
        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String selectedYear = yearWheel.getAdapter().getItem(index).toString();
                int yearValue = Integer.parseInt(selectedYear.replace("年", ""));
                List<String> newMonths =  buildMonthList(yearValue);
                monthWheel.setAdapter(new ArrayWheelAdapter<>(newMonths));  // 更新月份选项
                monthWheel.setCurrentItem(0);  // 重置月份选择为第一个
                monthWheel.onItemSelected();
            }
        });

        // Month WheelView
        monthWheel = findViewById(R.id.wv_month);
        monthWheel.setItemsVisibleCount(5); // 可见的项目数量
        monthWheel.setTextSize(16);        // 文本大小
        monthWheel.setLineSpacingMultiplier(3); // 行距
        monthWheel.setCyclic(false);        // 设置不循环
        monthWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        monthWheel.setAdapter(new ArrayWheelAdapter<>(months));// 设置适配器
        monthWheel.setCurrentItem(defaultMonthIndex);  // 设置当前值
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // updateDays rebuilds the day list from this month and the year wheel's current
                // item. The day wheel then returns to index 0, which is always "不限".
                String monthString = monthWheel.getAdapter().getItem(index).toString();
                updateDays(monthString);
                dayWheel.setCurrentItem(0);
                dayWheel.onItemSelected();
            }
        });

        dayWheel = findViewById(R.id.wv_date);
        dayWheel.setItemsVisibleCount(5); // 可见的项目数量
        dayWheel.setTextSize(16);        // 文本大小
        dayWheel.setLineSpacingMultiplier(3); // 行距
        dayWheel.setCyclic(false);        // 设置不循环
        dayWheel.setDividerColor(getContext().getResources().getColor(R.color.wheel_view_divider_color));
        dayWheel.setAdapter(new ArrayWheelAdapter<>(days));// 设置适配器
        dayWheel.setCurrentItem(defaultDayIndex);  // 设置当前值
        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing and the dialog stays open.
                if (listener != null) {
                    String year = yearWheel.getAdapter().getItem(yearWheel.getCurrentItem()).toString().replace("年", "");
                    String month = monthWheel.getAdapter().getItem(monthWheel.getCurrentItem()).toString().replace("月", "");
                    String day = dayWheel.getAdapter().getItem(dayWheel.getCurrentItem()).toString().replace("日", "");
                    // The timestamp starts at local midnight on the first day of the year and is
                    // narrowed by each part that is not "不限"; unset parts are reported as 0. A day
                    // is selectable only when a month is, because an unset month leaves only "不限"
                    // on the day wheel. Example: year 2023, month 5 and day "不限" give m 5, d 0 and
                    // dateText "2023-05-01".
                    long timestamp = TimeUtils.date2Millis(TimeUtils.string2Date(year, "yyyy"));
                    int y = Integer.parseInt(year);
                    int m = 0;
                    int d = 0;
                    if (!month.equals("不限")) {
                        m = Integer.parseInt(month);
                        timestamp = TimeUtils.date2Millis(TimeUtils.string2Date(year + "-" + month, "yyyy-MM"));
                    }
                    if (!day.equals("不限")) {
                        d = Integer.parseInt(day);
                        timestamp = TimeUtils.date2Millis(TimeUtils.string2Date(year + "-" + month + "-" + day, "yyyy-MM-dd"));
                    }
                    String selectedDate = TimeUtils.date2String(TimeUtils.millis2Date(timestamp), "yyyy-MM-dd");

                    listener.onDateSelected(selectedDate, timestamp, y, m, d);
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dismiss();
            }
        });
    }
    /**
     * Reads the year from the year wheel's current item, so the year wheel must already show the
     * year that this month belongs to.
     */
    public final void updateDays(String month) {
        if (month.equals("不限")) {
            List<String> al = Arrays.asList("不限");
            dayWheel.setAdapter(new ArrayWheelAdapter<>(al)); // 更新天数列表
        } else {
            int year = Integer.parseInt(yearWheel.getAdapter().getItem(yearWheel.getCurrentItem()).toString().replace("年",""));
            List<String> days = buildDayList(year, Integer.parseInt(month.replace("月","")));
            dayWheel.setAdapter(new ArrayWheelAdapter<>(days)); // 更新天数列表
        }
    }

    public ReleaseDateDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A full-width sheet pinned to the bottom with the rest of the screen dimmed. Tapping outside
     * or pressing back dismisses it without calling the listener.
     */
    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.4f; // 设置背景透明度
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        // 设置对话框是否可以被取消、在其他区域点击是否可以取消
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * searchEvent is stored before initContent so initWheels sees it. The one-argument constructor
     * leaves it null, so every wheel starts at index 0.
     */
    public ReleaseDateDialog(Context context, SearchEvent searchEvent) {
        super(context, R.style.SelectReleaseDateDialog);
        this.context = context;
        calendar = Calendar.getInstance();
        this.searchEvent = searchEvent;
        initContent();
    }

}
