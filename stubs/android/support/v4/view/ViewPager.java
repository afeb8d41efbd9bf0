// Stand-in for the old support-library name, which SmartRefreshLayout 2.1.0 (a real AAR in the build, compiled
// before AndroidX) still references; it only lets those classes load and maps onto the AndroidX type.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
