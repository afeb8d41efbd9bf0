/*
 * Final utility class holding one static method that takes a BottomBar click listener.
 */
package widget;

import com.dravator.basic.core.widget.BottomBar;

public final class BottomBarUtils {

    public static void initBottomClick(BottomBar.BottomClickListener bottomClickListener) {
    }
}
