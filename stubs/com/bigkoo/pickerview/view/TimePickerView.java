// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// wheels for year, month, day, hour, minute and second (each shown or not by the type), kept inside the range
// dates; the submit button reports the date picked.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mBuilder;
    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mMin = new int[6];
    private final int[] mMax = new int[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        mBuilder = builder;
        outSideCancelable = builder.outSideCancelable;
        bgColor = builder.bgColor;
        decorView = builder.decorView;
        inflate(builder.layoutRes != 0 ? builder.layoutRes : R.layout.layout_pickerview_time, builder.customListener);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            final int field = i;
            mWheels[i] = (WheelView) findViewById(ids[i]);
            if (mWheels[i] != null) {
                builder.style(mWheels[i]);
                mWheels[i].setCyclic(false);
                mWheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
                mWheels[i].setOnItemSelectedListener(index -> refresh(field + 1));
            }
        }
        View submit = findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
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
                min = mBuilder.startDate != null ? mBuilder.startDate.get(Calendar.YEAR) : 1900;
                max = mBuilder.endDate != null ? mBuilder.endDate.get(Calendar.YEAR) : 2100;
            }
            if (i == 1) {
                min += 1;
                max += 1;
            }
            if (mBuilder.startDate != null && samePrefix(value, mBuilder.startDate, i)) {
                min = Math.max(min, mBuilder.startDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
            if (mBuilder.endDate != null && samePrefix(value, mBuilder.endDate, i)) {
                max = Math.min(max, mBuilder.endDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
            int old = value.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mMin[i] = min;
            mMax[i] = Math.max(min, max);
            if (mWheels[i] != null) {
                mWheels[i].setAdapter(numbers(mMin[i], mMax[i], LABELS[i]));
                mWheels[i].setCurrentItem(Math.max(0, Math.min(mMax[i], old) - mMin[i]));
            }
            value = selected();
        }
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
                mWheels[i].setAdapter(numbers(value, value, LABELS[i]));
                mWheels[i].setCurrentItem(0);
            }
        }
        refresh(0);
    }

    public void returnData() {
        if (mBuilder.timeSelectListener != null) {
            mBuilder.timeSelectListener.onTimeSelect(selected().getTime(), contentContainer);
        }
    }
}
