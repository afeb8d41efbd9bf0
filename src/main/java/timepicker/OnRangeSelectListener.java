/*
 * Callback that receives the chosen start and end labels of an hour range.
 */
package timepicker;

public interface OnRangeSelectListener {

    void onRangeSelected(String start, String end);
}
