package timepicker;

import java.util.Date;

/**
 * 用户选中时间回调接口，配合{@link TimePickerBuilder}使用
 */
public interface OnTimeSelectListener {

    /**
     * 用户选中时间回调
     * @param date 选中的时间
     */
    void onTimeSelected(Date date);
}
