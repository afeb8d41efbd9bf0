package app.filter;

import androidx.annotation.NonNull;

import app.refresh.RefreshLayout;

/**
 * Predicate over a RefreshLayout. Return true to accept it.
 */
public interface ItemFilter {
    public boolean accept(@NonNull RefreshLayout refreshlayout);
}
