/*
 * Configures a bottom-anchored picker dialog from the pickerview library in one of three modes
 * chosen by type. The setters fill either the library's PickerOptions or the builder's own fields.
 * build() then applies mode defaults, installs the change and confirm listeners, lets the library
 * inflate LAYOUT_ID through initViews, and places the dialog window; the caller calls
 * refreshDisplay afterwards to write the header text and show the dialog. In TYPE_ALL a day wheel
 * of DateItems, filled on a background thread by updateDates, picks the day while the library's
 * hour and minute wheels pick the time, and the shared date field merges the two. TYPE_YMDHM uses
 * only the library's wheels, while TYPE_HM_RANGE uses two extra wheels over hour labels and
 * reports the labels through OnRangeSelectListener.
 */
package timepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.contrarywind.view.WheelView;
import com.dravator.xinhuasdk.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.listener.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Time selection dialog builder: day + hour/minute, full date-time, or an hour range.
 */
public class TimePickerBuilder {

    /**
     * Modes for setType. TYPE_ALL shows the day wheel plus the hour and minute wheels, TYPE_YMDHM
     * shows the library wheels enabled by setEnabledFields, and TYPE_HM_RANGE shows two hour-label
     * wheels.
     */
    public static final int TYPE_ALL = 0x01;
    public static final int TYPE_YMDHM = 0x02;
    public static final int TYPE_HM_RANGE = 0x03;

    /**
     * MONTH_DAY_WEEK_PATTERN labels each day-wheel entry with its month, day and weekday; the
     * other patterns feed the header text.
     */
    public static final String MONTH_DAY_WEEK_PATTERN = "MM月dd日 E";
    public static final String FULL_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String DATE_WEEK_MINUTE_PATTERN = "yyyy-MM-dd E HH:mm";
    public static final int LAYOUT_ID = com.dravator.xinhuasdk.R.layout.layout_time_picker;
    /**
     * These formatters are static, so every builder and every DateItem shares them. In TYPE_YMDHM,
     * refreshDisplay changes the pattern of DATE_TIME_MINUTE_FORMAT, and every other user of that
     * formatter sees the change.
     */
    public static SimpleDateFormat MONTH_DAY_WEEK_FORMAT = new SimpleDateFormat(MONTH_DAY_WEEK_PATTERN);
    public static SimpleDateFormat DATE_TIME_MINUTE_FORMAT = new SimpleDateFormat(DATE_TIME_MINUTE_PATTERN);

    /**
     * Stays null until build(); refreshDisplay and both button handlers check for this before
     * using it.
     */
    public TimePickerView pickerView;
    public PickerOptions config;
    public TextView timeView;
    public StringWheelAdapter stringAdapter;

    /**
     * updateDates replaces this list, and a background thread fills it afterwards, so its size can
     * be anywhere from 0 to dateCount while refreshDisplay reads it.
     */
    public ArrayList<DateItem> dates;
    /**
     * Holds the current selection in TYPE_ALL and TYPE_YMDHM. The day wheel rewrites its date part
     * in place, and the change listener sets its time part or replaces the object.
     */
    public volatile Date date;

    public DateWheelAdapter dateAdapter;
    public OnTimeSelectListener timeSelectListener;
    public OnRangeSelectListener rangeListener;

    public WheelView wheelView;
    public int timeTextSize;
    public int timeTextColor;
    public int topBarColor;
    public int startHour;
    public int endHour;
    public String startTimeText;
    public String endTimeText;
    public String format;
    public boolean showTitle;
    public String customText;
    /**
     * Whole days between the range bounds from DateUtils2.daysBetween; this is also the number of
     * entries the day list must reach before refreshDisplay shows the dialog.
     */
    public int dateCount;
    public int type = TYPE_ALL;

    public boolean showTime = true;
    /**
     * refreshDisplay sets this when the day list is not yet complete; the building thread reads it
     * once it has finished and then asks for a refresh.
     */
    public volatile boolean needsRefresh = false;
    /**
     * Index of the day entry that matches config.date. The building thread sets it, and it stays 0
     * when no entry matches.
     */
    public volatile int selectedIndex = 0;
    public int dateXOffset = 0;

    public int startXOffset = 0;
    public int endXOffset = 0;

    /**
     * The 2 passed to PickerOptions is kept as given.
     */
    public TimePickerBuilder(Context context) {
        config = new PickerOptions(2);
        config.context = context;
    }

    public static TimePickerBuilder create(Context context) {
        return new TimePickerBuilder(context);
    }

    public TimePickerBuilder setUseLabel(boolean enable) {
        config.isCenterLabel = enable;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        config.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(@ColorInt int color) {
        config.textColorTitle = color;
        return this;
    }

    public TimePickerBuilder setButtonTextSize(int buttonsTextSize) {
        config.textSizeSubmitCancel = buttonsTextSize;
        return this;
    }

    public TimePickerBuilder setCancelTextColor(@ColorInt int cancelColor) {
        config.textColorCancel = cancelColor;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        config.textContentCancel = cancelText;
        return this;
    }

    public TimePickerBuilder setShowTitle(boolean showTitle) {
        // the library's options have no title flag: the wrapper keeps it
        this.showTitle = showTitle;
        return this;
    }

    public TimePickerBuilder setConfirmTextColor(@ColorInt int confirmColor) {
        config.textColorConfirm = confirmColor;
        return this;
    }

    public TimePickerBuilder setConfirmText(String confirmText) {
        config.textContentConfirm = confirmText;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        config.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        config.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setTextSize(int textSizeSp) {
        config.textSizeContent = textSizeSp;
        return this;
    }

    /**
     * When non-empty, setTimeText shows this text in place of every computed header text.
     */
    public TimePickerBuilder setCustomText(String customText) {
        this.customText = customText;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        config.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        config.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setLabels(String yearLabel, String monthLabel, String dayLabel,
                                       String hourLabel, String minuteLabel, String secondsLabel) {
        config.label_year = yearLabel;
        config.label_month = monthLabel;
        config.label_day = dayLabel;
        config.label_hours = hourLabel;
        config.label_minutes = minuteLabel;
        config.label_seconds = secondsLabel;
        return this;
    }

    public TimePickerBuilder setLineSpacing(@FloatRange(from = 1.0, fromInclusive = false, to = 4.0, toInclusive = false)
                                                    float multiplier) {
        config.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setRangeListener(OnRangeSelectListener listener) {
        this.rangeListener = listener;
        return this;
    }

    /**
     * In TYPE_ALL this starts building the day list immediately, so setType must come first; in
     * other modes updateDates returns without doing anything. selectedIndex is computed from
     * config.date at this call, so setCurrentDate must also come first if the day wheel is to
     * start on that day.
     */
    public TimePickerBuilder setRange(Calendar startDate, Calendar endDate) {
        config.startDate = startDate;
        config.endDate = endDate;
        updateDates(startDate, endDate);
        return this;
    }

    /**
     * The date field gets a separate Date from getTime, while config.date keeps referring to the
     * caller's Calendar.
     */
    public TimePickerBuilder setCurrentDate(Calendar date) {
        config.date = date;
        this.date = config.date.getTime();
        return this;
    }

    /**
     * For example, setTimeRange(8, 18) gives the texts "8:00" and "18:00", since %s adds no zero
     * padding. initViews also uses the two hours as the initial item indexes of the start and end
     * wheels.
     */
    public TimePickerBuilder setTimeRange(@IntRange(from = 0, to = 24) int startHour,
                                          @IntRange(from = 0, to = 24) int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
        this.startTimeText = String.format("%s:00", startHour);
        this.endTimeText = String.format("%s:00", endHour);
        return this;
    }

    public TimePickerBuilder setFormat(String format) {
        this.format = format;
        return this;
    }

    public TimePickerBuilder setTimeTextColor(@ColorInt int textColor) {
        this.timeTextColor = textColor;
        return this;
    }

    public TimePickerBuilder setTimeTextSize(int textSizeSp) {
        this.timeTextSize = textSizeSp;
        return this;
    }


    /**
     * Despite its name, this stores the six values in config's x_offset fields, year through
     * seconds in that order; it does not change the selected date.
     */
    public TimePickerBuilder setDefaultFields(int year, int month, int day, int hour, int minute, int second) {
        config.x_offset_year = year;
        config.x_offset_month = month;
        config.x_offset_day = day;
        config.x_offset_hours = hour;
        config.x_offset_minutes = minute;
        config.x_offset_seconds = second;
        return this;
    }

    /**
     * Applied in TYPE_HM_RANGE only, to the start and end wheels in initViews.
     */
    public TimePickerBuilder setRangeXOffset(int startXOffset, int endXOffset) {
        this.startXOffset = startXOffset;
        this.endXOffset = endXOffset;
        return this;
    }

    /**
     * Applied in TYPE_ALL only, to the day wheel in initViews.
     */
    public TimePickerBuilder setDateXOffset(int dateXOffset) {
        this.dateXOffset = dateXOffset;
        return this;
    }

    /**
     * A listener set here is replaced in build(), because initDefaults always assigns
     * config.timeSelectChangeListener.
     */
    public TimePickerBuilder setOnTimeSelectListener(OnTimeSelectChangeListener listener) {
        config.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setTimeSelectCallback(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
        return this;
    }

    /**
     * initViews applies this only to the top bar container; 0 counts as unset and leaves the
     * layout's own color.
     */
    public TimePickerBuilder setBackgroundColor(@ColorInt int color) {
        topBarColor = color;
        return this;
    }

    /**
     * Must be called before setRange and build(), because both of them branch on the mode.
     */
    public TimePickerBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Used unchanged only in TYPE_YMDHM. A true sixth flag, the seconds wheel, also switches the
     * header to FULL_DATE_TIME_PATTERN.
     */
    public TimePickerBuilder setEnabledFields(boolean[] fields) {
        config.type = fields;
        return this;
    }

    /**
     * Does nothing before build(). In TYPE_ALL the dialog is shown only once the day list holds
     * dateCount entries; otherwise needsRefresh makes the building thread call this method again
     * on the wheel's thread.
     */
    public void refreshDisplay() {
        if (pickerView == null) return;
        switch (type) {
            case TYPE_ALL:
                // A custom format from setFormat is honoured only in TYPE_ALL; a new
                // SimpleDateFormat is created on each call.
                setTimeText(!TextUtils.isEmpty(format) ? new SimpleDateFormat(format).format(date) : DATE_TIME_MINUTE_FORMAT.format(date));
                // dates is null only if updateDates never ran in TYPE_ALL. A full list causes a
                // new day adapter to be set on the wheel before the dialog is shown.
                if (dates != null && dates.size() >= dateCount) {
                    setupDateAdapter();
                    pickerView.show();
                } else {
                    // day list is still being built; refresh again once it is done
                    needsRefresh = true;
                }
                break;
            case TYPE_YMDHM:
                // Index 5 of config.type is the seconds flag, so the header gains seconds exactly
                // when the seconds wheel is enabled.
                if (config.type.length >= 6 && config.type[5]) {
                    DATE_TIME_MINUTE_FORMAT.applyPattern(FULL_DATE_TIME_PATTERN);
                } else {
                    DATE_TIME_MINUTE_FORMAT.applyPattern(DATE_TIME_MINUTE_PATTERN);
                }
                setTimeText(DATE_TIME_MINUTE_FORMAT.format(date));
                pickerView.show();
                break;
            case TYPE_HM_RANGE:
                // For example, after setTimeRange(8, 18) the header reads "8:00 - 18:00".
                setTimeText(startTimeText + " - " + endTimeText);
                pickerView.show();
                break;
        }

    }

    public TimePickerBuilder setShowTime(boolean showTime) {
        this.showTime = showTime;
        return this;
    }

    /**
     * Does nothing before initViews has set timeView, or while setShowTime(false) keeps it hidden;
     * a non-empty customText replaces every computed text.
     */
    public final void setTimeText(String text) {
        if (timeView != null && timeView.getVisibility() == View.VISIBLE) {
            timeView.setText(!TextUtils.isEmpty(customText) ? customText : text);
        }
    }

    /**
     * Requires initViews to have set wheelView. The new adapter wraps the same dates list, so
     * later changes to that list show through it.
     */
    public final void setupDateAdapter() {
        if (type == TYPE_ALL) {
            dateAdapter = new DateWheelAdapter(dates);
            wheelView.setAdapter(dateAdapter);
        }
    }

    /**
     * Gives the layout's extra wheels the same cyclic mode, text size and colors, divider and line
     * spacing that config holds.
     */
    public final void applyWheelStyle(WheelView wheelView) {
        wheelView.setCyclic(config.cyclic);
        wheelView.setTextSize(config.textSizeContent);
        wheelView.setTextColorCenter(config.textColorCenter);
        wheelView.setTextColorOut(config.textColorOut);
        wheelView.setDividerColor(config.dividerColor);
        wheelView.setDividerType(config.dividerType);
        wheelView.setLineSpacingMultiplier(config.lineSpacingMultiplier);
    }

    /**
     * Order matters: defaults and listeners go into config before TimePickerView reads it, and the
     * dialog window can be adjusted only after the picker view exists.
     */
    public TimePickerBuilder build() {
        initDefaults();
        config.layoutRes = LAYOUT_ID;
        // The library inflates LAYOUT_ID and passes its root to customLayout; initViews then binds
        // the header, the buttons and the extra wheels there.
        config.customListener = new CustomListener() {
            @Override
            public void customLayout(View v) {
                initViews(v);
            }
        };
        // adjustDialogWindow acts only when the picker has a dialog.
        config.isDialog = true;
        pickerView = new TimePickerView(config);
        adjustDialogWindow();
        // build() does not show the dialog; the caller calls refreshDisplay for that.
        return this;
    }

    /**
     * TYPE_ALL and TYPE_HM_RANGE replace config.type and every label, so values set earlier
     * through setEnabledFields or setLabels are lost. With no range set, TYPE_ALL uses one year
     * from now.
     */
    public final void initDefaults() {
        switch (type) {
            case TYPE_ALL:
                // Only a missing current date is filled in with now, so a calendar from
                // setCurrentDate is kept.
                if (config.date == null) {
                    config.date = Calendar.getInstance();
                    date = config.date.getTime();
                }

                // Defaults apply only when neither bound was set. A range starting now and ending
                // a year later gives a dateCount of 365, or 366 when it spans a 29 February.
                if (config.startDate == null && config.endDate == null) {
                    config.startDate = Calendar.getInstance();
                    config.endDate = Calendar.getInstance();
                    config.endDate.add(Calendar.YEAR, 1);
                    updateDates(config.startDate, config.endDate);
                }

                // Only the library's hour and minute wheels (flags 3 and 4 in year-to-seconds
                // order) stay on, because the extra day wheel supplies the day.
                config.type = new boolean[]{false, false, false, true, true, false};
                config.label_year = "";
                config.label_month = "";
                config.label_day = "";
                config.label_hours = "";
                config.label_minutes = "";
                config.label_seconds = "";
                break;
            case TYPE_YMDHM:
                if (config.date == null) {
                    config.date = Calendar.getInstance();
                    date = config.date.getTime();
                }
                break;
            case TYPE_HM_RANGE:
                // Every library wheel is turned off, and the two range wheels from initViews take
                // their place.
                config.type = new boolean[]{false, false, false, false, false, false};
                config.label_year = "";
                config.label_month = "";
                config.label_day = "";
                config.label_hours = "";
                config.label_minutes = "";
                config.label_seconds = "";
                break;
        }
        // Fires as the library's wheels move, and keeps the header text in step with the
        // selection.
        config.timeSelectChangeListener = new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                String result = null;
                switch (type) {
                    case TYPE_ALL:
                        // keep the selected day, take hour and minute from the wheels
                        date.setTime(DateUtils2.copyTimeOf(TimePickerBuilder.this.date, date));
                        // falls through
                    case TYPE_YMDHM:
                        // The library's Date becomes the shared date object, so later day-wheel
                        // changes mutate this same object.
                        TimePickerBuilder.this.date = date;
                        result = type == TYPE_ALL && !TextUtils.isEmpty(format)
                                ? new SimpleDateFormat(format).format(date) : DATE_TIME_MINUTE_FORMAT.format(date);
                        break;
                    case TYPE_HM_RANGE:
                        result = startTimeText + " - " + endTimeText;
                        break;
                    // Unknown modes leave the header unchanged.
                    default:
                        return;
                }
                setTimeText(result);
            }
        };
        // Runs when the confirm button calls returnData, which hands the library's wheel date to
        // this listener.
        config.timeSelectListener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (type) {
                    case TYPE_ALL:
                        if (timeSelectListener != null) {
                            // Takes the year, month and day from the stored date, then the hour,
                            // minute and second from the library's date; milliseconds stay those
                            // of the library's date.
                            Calendar tmp = Calendar.getInstance();
                            tmp.setTime(TimePickerBuilder.this.date);
                            int y = tmp.get(Calendar.YEAR);
                            int m = tmp.get(Calendar.MONTH);
                            int d = tmp.get(Calendar.DAY_OF_MONTH);

                            tmp.setTime(date);
                            tmp.set(y, m, d, tmp.get(Calendar.HOUR_OF_DAY),
                                    tmp.get(Calendar.MINUTE), tmp.get(Calendar.SECOND));
                            // The merged result is stored back in date before the callback
                            // receives it, so the builder and the caller hold the same value.
                            TimePickerBuilder.this.date = tmp.getTime();
                            timeSelectListener.onTimeSelected(TimePickerBuilder.this.date);
                        }
                        break;
                    case TYPE_YMDHM:
                        if (timeSelectListener != null) {
                            // The library's date is passed on unchanged.
                            timeSelectListener.onTimeSelected(date);
                        }
                        break;
                    case TYPE_HM_RANGE:
                        if (rangeListener != null) {
                            // The range is reported as the labels last picked (or the "H:00" texts
                            // from setTimeRange), not as hour numbers.
                            rangeListener.onRangeSelected(startTimeText, endTimeText);
                        }
                        break;
                }
            }
        };
    }

    /**
     * The button handlers check pickerView only when a button is clicked, not while this method
     * runs.
     */
    public final void initViews(View view) {
        View topBarContainer = view.findViewById(R.id.rl_top_bar);
        if (topBarColor != 0) {
            topBarContainer.setBackgroundColor(topBarColor);
        }

        timeView = (TextView) view.findViewById(R.id.tv_time);
        // A hidden header turns every later setTimeText call into a no-op.
        if (!showTime) {
            timeView.setVisibility(View.GONE);
        }

        if (timeTextSize != 0) {
            timeView.setTextSize(timeTextSize);
        }
        if (timeTextColor != 0) {
            timeView.setTextColor(timeTextColor);
        }

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // The button text size from config is applied even when it was never set.
        tvConfirm.setTextSize(config.textSizeSubmitCancel);
        tvCancel.setTextSize(config.textSizeSubmitCancel);
        if (!TextUtils.isEmpty(config.textContentConfirm)) {
            tvConfirm.setText(config.textContentConfirm);
        }

        if (!TextUtils.isEmpty(config.textContentCancel)) {
            tvCancel.setText(config.textContentCancel);
        }

        // A color of 0 counts as unset, so the layout's own button colors stay.
        if (config.textColorConfirm != 0) {
            tvConfirm.setTextColor(config.textColorConfirm);
        }
        if (config.textColorCancel != 0) {
            tvCancel.setTextColor(config.textColorCancel);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickerView != null) {
                    // returnData passes the wheels' date to config.timeSelectListener before the
                    // dialog closes.
                    pickerView.returnData();
                    pickerView.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickerView != null) {
                    pickerView.dismiss();
                }
            }
        });

        // The layout also holds three extra wheels: the day wheel and the start and end range
        // wheels. Only the wheels that the current mode needs are made visible below.
        wheelView = (WheelView) view.findViewById(R.id.week);
        WheelView bucketStart = (WheelView) view.findViewById(R.id.bucket_start);
        WheelView bucketEnd = (WheelView) view.findViewById(R.id.bucket_end);

        switch (type) {
            case TYPE_ALL:
                // This sets the library's minute wheel to layout weight 2; the cast requires that
                // wheel's parent to be a LinearLayout.
                WheelView wvMin = (WheelView) view.findViewById(R.id.min);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wvMin.getLayoutParams();
                layoutParams.weight = 2;
                wvMin.setLayoutParams(layoutParams);

                applyWheelStyle(wheelView);
                wheelView.setVisibility(View.VISIBLE);
                wheelView.setTextXOffset(dateXOffset);
                // If the building thread has not reached the current day yet, selectedIndex is
                // still 0 at this point.
                wheelView.setCurrentItem(selectedIndex);

                wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The adapter stays null until refreshDisplay sets it, so selections made
                        // before that change nothing.
                        if (dateAdapter != null) {
                            Object item = dateAdapter.getItem(index);
                            if (item instanceof DateItem) {
                                DateItem dateItem = (DateItem) item;
                                // Keeps the stored time of day and takes the year, month and day
                                // from the picked entry, changing the shared Date in place.
                                date.setTime(DateUtils2.copyDateOf(date.getTime(), dateItem.getDate().getTime()));
                                String res = !TextUtils.isEmpty(format) ? new SimpleDateFormat(format)
                                        .format(date) : DATE_TIME_MINUTE_FORMAT.format(date);
                                setTimeText(res);
                            }
                        }
                    }
                });
                break;
            case TYPE_HM_RANGE:
                applyWheelStyle(bucketStart);
                applyWheelStyle(bucketEnd);
                bucketStart.setVisibility(View.VISIBLE);
                bucketEnd.setVisibility(View.VISIBLE);

                bucketStart.setTextXOffset(startXOffset);
                bucketEnd.setTextXOffset(endXOffset);

                // The hour values are used as item indexes into the shared hour-label list.
                bucketStart.setCurrentItem(startHour);
                bucketEnd.setCurrentItem(endHour);

                bucketStart.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // stringAdapter is assigned further down in this method, before either
                        // wheel can report a selection.
                        if (stringAdapter != null) {
                            Object item = stringAdapter.getItem(index);
                            if (item instanceof String) {
                                startTimeText = (String) item;
                                setTimeText(startTimeText + " - " + endTimeText);
                            }
                        }
                    }
                });
                bucketEnd.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        if (stringAdapter != null) {
                            Object item = stringAdapter.getItem(index);
                            if (item instanceof String) {
                                endTimeText = (String) item;
                                setTimeText(startTimeText + " - " + endTimeText);
                            }
                        }
                    }
                });

                // Both wheels share one adapter over SignInDataHandler.hourLabels. A picked label
                // replaces the "H:00" text that setTimeRange built.
                stringAdapter = new StringWheelAdapter(Arrays.asList(SignInDataHandler.hourLabels));

                bucketStart.setAdapter(stringAdapter);
                bucketEnd.setAdapter(stringAdapter);
                break;
        }
    }

    /**
     * Stretches the dialog's content to full width at the bottom of the screen and gives the
     * window the library's slide animation.
     */
    public final void adjustDialogWindow() {
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    public final void updateDates(final Calendar startDate, final Calendar endDate) {

        // Only TYPE_ALL has a day list, so setType must already be set when setRange runs.
        if (type != TYPE_ALL) return;
        dateCount = DateUtils2.daysBetween(startDate, endDate);
        if (config.date == null) {
            config.date = Calendar.getInstance();
            date = config.date.getTime();
        }

        // The new list starts empty and is filled in the background, so readers may see it partly
        // built.
        dates = new ArrayList<>(dateCount);

        // Both calendars are copies, so the thread never reads config.date or the caller's
        // startDate.
        final Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(config.date.getTimeInMillis());

        final Calendar itemCalendar = Calendar.getInstance();
        itemCalendar.setTimeInMillis(startDate.getTimeInMillis());

        // build the day list off the main thread, then refresh if a refresh was requested meanwhile
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dateCount; i++) {
                    // The first entry is startDate itself, and each later entry is one day further
                    // on. For example, dateCount 3 from the 10th gives the 10th, 11th and 12th,
                    // and the end day is left out.
                    if (i != 0) {
                        itemCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }

                    // Days are compared by year, month and day only, ignoring the time of day.
                    boolean isSelected = itemCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                            && itemCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                            && itemCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH);
                    if (isSelected) {
                        selectedIndex = i;
                    }
                    // getTime returns a new Date each time, so no two entries share a Date object.
                    dates.add(i, new DateItem(itemCalendar.getTime()));
                }
                // A refresh is requested only if refreshDisplay asked for one earlier and
                // initViews has already set wheelView; post runs it on the wheel's UI thread.
                if (needsRefresh && wheelView != null) {
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshDisplay();
                        }
                    });
                }
            }
        }).start();
    }

}
