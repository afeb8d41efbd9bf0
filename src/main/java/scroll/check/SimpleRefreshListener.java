/*
 * Lets a class receive SmartRefreshLayout multi-listener events by overriding only the callbacks
 * it needs. The events cover header and footer movement, release, animation start and finish,
 * state transitions, and the refresh and load-more triggers.
 */
package scroll.check;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Empty implementation of every OnMultiListener callback, so subclasses override only the
 * ones they need. Overrides need no super call because nothing here has side effects.
 */
public class SimpleRefreshListener implements OnMultiListener {
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * Receives the previous and new RefreshState on each transition, so overriding it is the
     * single place to react to every state change.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    /**
     * Called when a load-more is triggered; an override does the loading and then ends it on
     * refreshLayout.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Called when a pull-to-refresh is triggered; an override does the refresh and then ends it on
     * refreshLayout.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
