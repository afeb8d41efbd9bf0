// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// the options of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

/**
 * Passes itself to OptionsPickerView, which reads these public fields, where the library builder
 * fills a PickerOptions and hands that over.
 */
public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean outSideCancelable = true;
    public int bgColor;
    public int dividerColor;
    public int textColorCenter;
    public int textColorOut;
    public int textSizeContent;
    public int submitColor;
    public int cancelColor;
    public String titleText;
    public int titleColor;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    /** Applies the wheel options of this builder to a wheel. */
    public void style(WheelView wheel) {
        // A zero is skipped, so 0 cannot set a transparent colour or zero size here; the library
        // applies the value as given.
        if (dividerColor != 0) {
            wheel.setDividerColor(dividerColor);
        }
        if (textColorCenter != 0) {
            wheel.setTextColorCenter(textColorCenter);
        }
        if (textColorOut != 0) {
            wheel.setTextColorOut(textColorOut);
        }
        if (textSizeContent != 0) {
            wheel.setTextSize(textSizeContent);
        }
        // Always non-cyclic, as this builder has no setCyclic, unlike the library.
        wheel.setCyclic(false);
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(this);
        if (submitColor != 0 && view.findViewById(R.id.btnSubmit) instanceof TextView) {
            ((TextView) view.findViewById(R.id.btnSubmit)).setTextColor(submitColor);
        }
        if (cancelColor != 0 && view.findViewById(R.id.btnCancel) instanceof TextView) {
            ((TextView) view.findViewById(R.id.btnCancel)).setTextColor(cancelColor);
        }
        if (titleColor != 0 && view.findViewById(R.id.tvTitle) instanceof TextView) {
            ((TextView) view.findViewById(R.id.tvTitle)).setTextColor(titleColor);
        }
        return view;
    }
}
