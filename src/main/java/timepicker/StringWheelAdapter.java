/*
 * Serves a list of strings to a WheelView by position. indexOf matches by String equality and
 * reports any exception thrown during the search as -1, like an absent item.
 */
package timepicker;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class StringWheelAdapter implements WheelAdapter {

    public List<String> items;

    public StringWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public int indexOf(Object o) {
        try {
            return items.indexOf(o);
        } catch (Exception ex) {
            return -1;
        }
    }
}
