// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// the options of a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stores each setting in a public field and copies them into a PickerOptions only in build, where
 * the library's setters write into one directly.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean outSideCancelable = true;
    public int bgColor;
    public int dividerColor;
    public int textColorCenter;
    public int textColorOut;
    public int submitColor;
    public int cancelColor;
    public String submitText;
    public String cancelText;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerView build() {
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = context;
        options.timeSelectListener = timeSelectListener;
        options.type = type;
        options.date = date;
        options.startDate = startDate;
        options.endDate = endDate;
        options.customListener = customListener;
        options.decorView = decorView;
        options.cancelable = outSideCancelable;
        options.bgColorWheel = bgColor;
        if (layoutRes != 0) {
            options.layoutRes = layoutRes;
        }
        // Zero colours are skipped so PickerOptions keeps its defaults; the library stores a 0
        // passed to these setters as is.
        if (dividerColor != 0) {
            options.dividerColor = dividerColor;
        }
        if (textColorCenter != 0) {
            options.textColorCenter = textColorCenter;
        }
        if (textColorOut != 0) {
            options.textColorOut = textColorOut;
        }
        TimePickerView view = new TimePickerView(options);
        // Text and colour go to any TextView with these ids, custom layouts included, whereas the
        // library sets them only on its default layout.
        if (view.findViewById(R.id.btnSubmit) instanceof TextView) {
            TextView submit = (TextView) view.findViewById(R.id.btnSubmit);
            if (submitText != null) {
                submit.setText(submitText);
            }
            if (submitColor != 0) {
                submit.setTextColor(submitColor);
            }
        }
        if (view.findViewById(R.id.btnCancel) instanceof TextView) {
            TextView cancel = (TextView) view.findViewById(R.id.btnCancel);
            if (cancelText != null) {
                cancel.setText(cancelText);
            }
            if (cancelColor != 0) {
                cancel.setTextColor(cancelColor);
            }
        }
        return view;
    }
}
