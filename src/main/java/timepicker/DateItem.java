/*
 * Wraps one Date as a day-wheel entry, labelled by TimePickerBuilder's shared static
 * month-day-weekday formatter.
 */
package timepicker;

import java.util.Date;

import com.contrarywind.interfaces.IPickerViewData;

public class DateItem implements IPickerViewData {
    public Date date;

    public DateItem(Date date) {
        this.date = date;
    }

    @Override
    public String getPickerViewText() {
        return TimePickerBuilder.MONTH_DAY_WEEK_FORMAT.format(date);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
