/*
 * Serves a list of DateItem objects to a WheelView by position. indexOf matches by identity,
 * because DateItem does not override equals, and any exception thrown during the search is
 * reported as -1, the same as not found.
 */
package timepicker;

import java.util.ArrayList;

import com.contrarywind.adapter.WheelAdapter;

public class DateWheelAdapter implements WheelAdapter {

    public ArrayList<DateItem> dateItems;

    public DateWheelAdapter(ArrayList<DateItem> dateItems) {
        this.dateItems = dateItems;
    }

    @Override
    public int getItemsCount() {
        return dateItems.size();
    }

    @Override
    public Object getItem(int i) {
        return dateItems.get(i);
    }

    @Override
    public int indexOf(Object o) {
        try {
            return dateItems.indexOf(o);
        } catch (Exception ex) {
            return -1;
        }
    }
}
