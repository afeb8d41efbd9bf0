// Replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves here:
// told when a picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
