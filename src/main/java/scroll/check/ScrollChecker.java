package scroll.check;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollChecker implements ScrollBoundaryDecider {

    public PointF touchPoint;
    public ScrollBoundaryDecider delegate;
    public boolean allowOverscroll = true;

    /**
     * A set delegate replaces the default checks entirely; touchPoint and allowOverscroll are then
     * ignored. allowOverscroll applies only to the load-more check.
     */
    @Override
    public boolean canLoadMore(View view) {
        return delegate != null ? delegate.canLoadMore(view) : SmartUtil.canLoadMore(view, touchPoint, allowOverscroll);
    }

    @Override
    public boolean canRefresh(View view) {
        return delegate != null ? delegate.canRefresh(view) : SmartUtil.canRefresh(view, touchPoint);
    }

}
