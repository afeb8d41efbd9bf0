/*
 * A single check that accepts or rejects a given refresh layout.
 */
package app.filter;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ItemFilter {
    public boolean accept(@NonNull RefreshLayout refreshlayout);
}
