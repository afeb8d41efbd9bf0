// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// told the time each time a wheel settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
