// Replacement for SmoothRefreshLayout (me.dkzwm.widget.srl), which no registry serves here:
// a refresh listener that ignores both events, for subclasses that override one.
package me.dkzwm.widget.srl;

public class RefreshingListenerAdapter implements SmoothRefreshLayout.OnRefreshListener {
    @Override
    public void onRefreshing() {
    }

    @Override
    public void onLoadingMore() {
    }
}
