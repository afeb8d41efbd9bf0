package mv;

import yx.Filter2;

/**
 * A filter offered in the picture editor, with its name.
 */
public class FilterItem {
    public final String name;
    public final Filter2 filter;

    public FilterItem(String name, Filter2 filter) {
        this.name = name;
        this.filter = filter;
    }
}
