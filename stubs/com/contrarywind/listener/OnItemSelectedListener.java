// Replacement for Android-PickerView's wheel (com.contrarywind), which no registry serves here:
// told which item a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
