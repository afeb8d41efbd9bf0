package scroll.check;

import android.graphics.PointF;
import android.view.View;

import listener.ScrollCheck;
import scrollutil.ScrollUtils;

public class ScrollChecker implements ScrollCheck {

    public PointF touchPoint;
    public ScrollCheck delegate;
    public boolean allowOverscroll = true;

    /**
     * A set delegate replaces the default checks entirely; touchPoint and allowOverscroll are then
     * ignored. allowOverscroll applies only to the upward check.
     */
    @Override
    public boolean canScrollUp(View view) {
        return delegate != null ? delegate.canScrollUp(view) : ScrollUtils.canScrollUp(view, touchPoint, allowOverscroll);
    }

    @Override
    public boolean canScrollDown(View view) {
        return delegate != null ? delegate.canScrollDown(view) : ScrollUtils.canScrollDown(view, touchPoint);
    }

}
