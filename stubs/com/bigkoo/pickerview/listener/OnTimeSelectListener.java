// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// told the time picked.
package com.bigkoo.pickerview.listener;

import java.util.Date;
import android.view.View;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
