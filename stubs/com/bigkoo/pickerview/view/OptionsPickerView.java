// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// up to three linked wheels of options (e.g. province, city, county); the second and third follow the ones
// before them, and the submit button reports the three positions.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder mBuilder;
    private final WheelView[] mWheels = new WheelView[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context);
        mBuilder = builder;
        outSideCancelable = builder.outSideCancelable;
        bgColor = builder.bgColor;
        decorView = builder.decorView;
        inflate(builder.layoutRes != 0 ? builder.layoutRes : R.layout.layout_pickerview_options, builder.customListener);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            mWheels[i] = (WheelView) findViewById(ids[i]);
            if (mWheels[i] != null) {
                builder.style(mWheels[i]);
            }
        }
        // Only the submit button is given a handler here; the library also wires a cancel button,
        // which calls the builder's cancel listener and dismisses the picker.
        View submit = findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        if (mWheels[0] != null) {
            mWheels[0].setOnItemSelectedListener(index -> fill(1, index, 0));
        }
        if (mWheels[1] != null) {
            mWheels[1].setOnItemSelectedListener(index -> fill(2, current(0), index));
        }
    }

    private static <E> WheelAdapter<E> adapter(final List<E> items) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public E getItem(int index) {
                return index >= 0 && index < items.size() ? items.get(index) : null;
            }

            @Override
            public int indexOf(E o) {
                return items.indexOf(o);
            }
        };
    }

    private int current(int wheel) {
        return mWheels[wheel] == null ? 0 : mWheels[wheel].getCurrentItem();
    }

    private void set(int wheel, List<T> items) {
        if (mWheels[wheel] == null) {
            return;
        }
        mWheels[wheel].setVisibility(items == null ? View.GONE : View.VISIBLE);
        mWheels[wheel].setAdapter(adapter(items == null ? Collections.<T>emptyList() : items));
        mWheels[wheel].setCurrentItem(0);
    }

    private void fill(int wheel, int first, int second) {
        if (wheel == 1 && mOptions2 != null) {
            set(1, first < mOptions2.size() ? mOptions2.get(first) : null);
            second = 0;
        }
        if (mOptions3 != null && first < mOptions3.size()) {
            List<List<T>> byFirst = mOptions3.get(first);
            set(2, second < byFirst.size() ? byFirst.get(second) : null);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        set(0, options1Items);
        set(1, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
        set(2, options3Items == null || options3Items.isEmpty() || options3Items.get(0).isEmpty() ? null : options3Items.get(0).get(0));
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (mWheels[0] != null) {
            mWheels[0].setCurrentItem(option1);
        }
        fill(1, option1, option2);
        if (mWheels[1] != null) {
            mWheels[1].setCurrentItem(option2);
        }
        fill(2, option1, option2);
        if (mWheels[2] != null) {
            mWheels[2].setCurrentItem(option3);
        }
    }

    public void returnData() {
        if (mBuilder.optionsSelectListener != null) {
            mBuilder.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), contentContainer);
        }
    }
}
