/*
 * Wraps a RecyclerView adapter as an LRecyclerViewAdapter, and also tells a
 * FlexibleDividerDecoration how thick each divider is.
 */
package app.material;

import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import app.util.DensityUtils;

public class DividerSpacingProvider extends LRecyclerViewAdapter implements FlexibleDividerDecoration.SizeProvider {

    public DividerSpacingProvider(RecyclerView.Adapter wrapped) {
        super(wrapped);
    }

    // no divider for the first item, a half-dp line for the rest
    @Override
    public int dividerSize(int position, RecyclerView parent) {
        if (position == 0) {
            return 0;
        } else {
            // The int cast drops any fraction that the half-dp conversion returns.
            return (int) DensityUtils.dpToPx(parent.getContext(), 0.5f);
        }
    }
}
