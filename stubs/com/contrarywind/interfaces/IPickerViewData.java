// Replacement for Android-PickerView's wheel (com.contrarywind), which no registry serves here:
// an item that gives the wheel its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
