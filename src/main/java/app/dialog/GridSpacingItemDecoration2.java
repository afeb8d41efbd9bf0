/*
 * Spaces grid and staggered-grid items evenly between columns and rows, and also at the outer
 * edges when includeEdge is set. For each child it skips header and footer positions and asks the
 * layout manager for the item's column, row and span. It then splits spacing across the columns so
 * that each gap totals spacing. The fields spanCount, orientation and firstFullSpanPosition are
 * overwritten during the calculation and carry over between calls, so one instance should serve
 * one list. Header and footer counts should be set before the list lays out.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    // RecyclerView 尾巴
    public int footerCount = 1;
    // RecyclerView 头部数量
    public int headerCount;
    // 首行中第一个占满一行的item位置
    public int firstFullSpanPosition = -1;

    public int spanCount;

    public int spacing;

    public int extraSpacing = -1;

    public boolean includeEdge;

    /**
     * Overwritten from the grid or staggered layout manager on each offsets call.
     */
    public int orientation = GridLayoutManager.VERTICAL;

    public GridSpacingItemDecoration2(int spacing) {
        this(spacing, true);
    }

    public GridSpacingItemDecoration2 setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    public GridSpacingItemDecoration2 setHeaderFooterCount(int headerCount, int footerCount) {
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        return this;
    }

    public GridSpacingItemDecoration2 setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public GridSpacingItemDecoration2(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // For example, with footerCount 1 and 10 items, maxPosition is 9 and position 9 gets no
        // offsets. A position of -1, for a view no longer in the adapter, is also skipped when
        // headerCount is 0 or more.
        int maxPosition = state.getItemCount() - 1;

        int position = parent.getChildAdapterPosition(view);

        if (position < headerCount || position > maxPosition - footerCount) {
            return;
        }
        int column = 0;
        int row = -1;
        boolean isFullSpan = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int mSpanSize = spanSizeLookup.getSpanSize(position);
            orientation = gridLayoutManager.getOrientation();

            // Columns are counted in units of this item's span size. With 4 spans and an item of
            // span 2, there are 2 columns, and span index 2 maps to column 1.
            this.spanCount = spanCount / mSpanSize;

            column = spanSizeLookup.getSpanIndex(position, spanCount) / mSpanSize;
            // Subtracting headerCount treats each header as taking one row of its own. For
            // staggered layouts, row stays -1.
            row = spanSizeLookup.getSpanGroupIndex(position, spanCount) - headerCount;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager mLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = mLayoutManager.getOrientation();

            column = lp.getSpanIndex();
            isFullSpan = lp.isFullSpan();
            // The staggered branch writes the spanCount field directly. Because row stays -1, the
            // edge logic below relies on p and firstFullSpanPosition instead.
            spanCount = mLayoutManager.getSpanCount();
        }

        int p = position - headerCount; //去掉头部

        if (includeEdge) {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == RecyclerView.VERTICAL) {
                // With spacing 30 and spanCount 3, column 0 gets left 30 and right 10, column 1
                // gets 20 and 20, and column 2 gets 10 and 30. Every inner gap and both outer
                // edges come to 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            } else {
                outRect.top = spacing - column * spacing / spanCount;
                outRect.bottom = (column + 1) * spacing / spanCount;
            }
            if (row > -1) {
                // Only items in the first grid row that are also among the first spanCount content
                // items get the leading edge.
                if (row < 1 && p < spanCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                // Records the first full-span item found among the first spanCount content
                // positions. It is set once and never reset.
                if (firstFullSpanPosition == -1 && p < spanCount && isFullSpan) {
                    firstFullSpanPosition = p;
                }
                // Before any full-span item has been recorded, each of the first spanCount items
                // gets the leading edge. After one has been recorded, only those positioned before
                // it do.
                if ((firstFullSpanPosition == -1 || p < firstFullSpanPosition) && p < spanCount) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
            if (orientation == RecyclerView.VERTICAL) {
                // Every item gets trailing spacing, which separates rows and also adds the closing
                // outer edge.
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == RecyclerView.VERTICAL) {
                // With spacing 30 and spanCount 3, column 0 gets left 0 and right 20, column 1
                // gets 10 and 10, and column 2 gets 20 and 0. Inner gaps total 30 and the outer
                // edges get nothing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            } else {
                outRect.top = column * spacing / spanCount;
                outRect.bottom = spacing - (column + 1) * spacing / spanCount;
            }
            if (row > -1) {
                // Only rows after the first get leading spacing, which gives gaps between rows but
                // none at the outer edge.
                if (row >= 1) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                if (firstFullSpanPosition == -1 && p < spanCount && isFullSpan) {
                    firstFullSpanPosition = p;
                }
                // In staggered layouts, leading spacing goes to items past the first spanCount, to
                // full-span items other than p 0, and, once a full-span item has been recorded, to
                // every item except p 0.
                if (p >= spanCount || (isFullSpan && p != 0) || (firstFullSpanPosition != -1 && p != 0)) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }
}
