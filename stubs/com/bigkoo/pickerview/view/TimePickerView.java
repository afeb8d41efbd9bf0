// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// wheels for year, month, day, hour, minute and second (each shown or not by the type), kept inside the range
// dates; the submit button reports the date picked.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final PickerOptions mPickerOptions;
    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mMin = new int[6];
    private final int[] mMax = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        outSideCancelable = options.cancelable;
        bgColor = options.bgColorWheel;
        decorView = options.decorView;
        isDialog = options.isDialog;
        inflate(options.layoutRes, options.customListener);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        int[] offsets = {options.x_offset_year, options.x_offset_month, options.x_offset_day, options.x_offset_hours, options.x_offset_minutes, options.x_offset_seconds};
        for (int i = 0; i < 6; i++) {
            final int field = i;
            mWheels[i] = (WheelView) findViewById(ids[i]);
            if (mWheels[i] != null) {
                mWheels[i].setDividerColor(options.dividerColor);
                mWheels[i].setDividerType(options.dividerType);
                mWheels[i].setTextColorCenter(options.textColorCenter);
                mWheels[i].setTextColorOut(options.textColorOut);
                mWheels[i].setTextSize(options.textSizeContent);
                mWheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
                mWheels[i].setTextXOffset(offsets[i]);
                mWheels[i].setCyclic(options.cyclic);
                mWheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                mWheels[i].setOnItemSelectedListener(index -> {
                    refresh(field + 1);
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected().getTime());
                    }
                });
            }
        }
        // Only the submit button is given a handler here; the library also wires a cancel button,
        // which calls the cancel listener in the options and dismisses the picker.
        View submit = findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            int value = mWheels[i] == null ? (i == 2 ? 1 : 0) : mMin[i] + mWheels[i].getCurrentItem();
            c.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        return c;
    }

    /** Sets the choices of the wheels from index from onwards, keeping them inside the range dates. */
    private void refresh(int from) {
        Calendar value = selected();
        for (int i = from; i < 6; i++) {
            Calendar probe = (Calendar) value.clone();
            int min = probe.getActualMinimum(FIELDS[i]);
            int max = probe.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
                max = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
            }
            if (i == 1) {
                min += 1;
                max += 1;
            }
            if (mPickerOptions.startDate != null && samePrefix(value, mPickerOptions.startDate, i)) {
                min = Math.max(min, mPickerOptions.startDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
            if (mPickerOptions.endDate != null && samePrefix(value, mPickerOptions.endDate, i)) {
                max = Math.min(max, mPickerOptions.endDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
            int old = value.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mMin[i] = min;
            mMax[i] = Math.max(min, max);
            if (mWheels[i] != null) {
                mWheels[i].setAdapter(numbers(mMin[i], mMax[i], label(i)));
                mWheels[i].setCurrentItem(Math.max(0, Math.min(mMax[i], old) - mMin[i]));
            }
            value = selected();
        }
    }

    /** The unit shown after the numbers of wheel i: the one set in the options, else the default. */
    private String label(int i) {
        PickerOptions o = mPickerOptions;
        String[] set = {o.label_year, o.label_month, o.label_day, o.label_hours, o.label_minutes, o.label_seconds};
        return set[i] != null ? set[i] : LABELS[i];
    }

    private static boolean samePrefix(Calendar a, Calendar b, int upTo) {
        for (int i = 0; i < upTo; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private static WheelAdapter<String> numbers(final int min, final int max, final String label) {
        return new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return max - min + 1;
            }

            @Override
            public String getItem(int index) {
                return (min + index) + label;
            }

            @Override
            public int indexOf(String o) {
                try {
                    return Integer.parseInt(o.replace(label, "")) - min;
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
        };
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mMin[i] = value;
            mMax[i] = value;
            if (mWheels[i] != null) {
                mWheels[i].setAdapter(numbers(value, value, label(i)));
                mWheels[i].setCurrentItem(0);
            }
        }
        refresh(0);
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), contentContainer);
        }
    }
}
