/*
 * Adds gaps between RecyclerView items and paints them with a divider drawable, for linear, grid
 * and staggered-grid layout managers. getItemOffsets reserves horizontalSpacing to the right of
 * each item and verticalSpacing below it, dropping each gap where isLastRow or isLastColumn
 * reports an edge. onDraw then paints the divider over the same gaps for the visible children. The
 * leading headerCount and trailing footerCount adapter positions get neither. Settings live in
 * public fields that can be changed through the setters or the Builder.
 */
package ui.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 间距修饰
 *
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Raw pixel values, used until a setter or the Builder changes them.
     */
    public final int defaultHorizontalSpacing = 10;
    public final int defaultVerticalSpacing = 20;
    public int horizontalSpacing = defaultHorizontalSpacing;
    public int verticalSpacing = defaultVerticalSpacing;
    /**
     * The number of adapter positions at the start and at the end that get no offsets and no
     * dividers; the grid checks also subtract them from positions and counts.
     */
    public int headerCount = 0;
    public int footerCount = 0;
    /**
     * Painted over every gap in onDraw; setDivider and setDividerColor replace it.
     */
    public Drawable divider = new ColorDrawable(Color.GRAY);

    /**
     * Every setter writes straight into the one decoration the Builder creates, so build returns
     * that same instance and setter calls made after build still change it.
     */
    public static class Builder {

        public final SpacingItemDecoration decoration = new SpacingItemDecoration();

        public SpacingItemDecoration build() {
            return decoration;
        }

        public Builder setDividerColor(int dividerColor) {
            decoration.setDividerColor(dividerColor);
            return this;
        }

        public Builder setDivider(Drawable divider) {
            decoration.setDivider(divider);
            return this;
        }

        public Builder setFooterCount(int footerCount) {
            decoration.setFooterCount(footerCount);
            return this;
        }

        public Builder setHeaderCount(int headerCount) {
            decoration.setHeaderCount(headerCount);
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            decoration.setVerticalSpacing(verticalSpacing);
            return this;
        }

        public Builder setHorizontalSpacing(int spacing) {
            decoration.setHorizontalSpacing(spacing);
            return this;
        }

        public Builder setSpacing(int spacing) {
            decoration.setHorizontalSpacing(spacing);
            decoration.setVerticalSpacing(spacing);
            return this;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The base call zeroes outRect, so a header or footer that returns next keeps no offsets.
        super.getItemOffsets(outRect, view, parent, state);
        if (isHeaderOrFooter(parent, view)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount2(parent);
        // The full adapter count, headers and footers included; the grid checks subtract them.
        int itemCount = parent.getAdapter().getItemCount();
        final int left = 0;
        // The right gap is dropped where isLastRow is true. Example: in a vertical grid with 3
        // spans and no headers, positions 2, 5 and 8 end their rows and get right 0.
        final int right = isLastRow(view, parent, position, spanCount, itemCount)
                ? 0 : horizontalSpacing;
        // The bottom gap is dropped for the final stripe. Example: in a vertical grid with 3 spans
        // and 7 items, 7 % 3 = 1, so only position 6 gets bottom 0.
        final int bottom = isLastColumn(view, parent, position, spanCount, itemCount)
                ? 0 : verticalSpacing;

        // Left and top stay 0, so each gap sits to the right of and below its own item, which is
        // where the draw passes paint it.
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal strips are drawn first, then vertical ones; each pass saves and restores the
        // canvas itself.
        drawHorizontal(c, parent, horizontalSpacing, verticalSpacing);
        drawVertical(c, parent, horizontalSpacing, verticalSpacing);
    }

    //绘制水平方向分割线
    public final void drawHorizontal(Canvas c, RecyclerView parent, int horizontalSpacing, int verticalSpacing) {
        // The spacing comes in as arguments that shadow the fields, and onDraw passes the field
        // values. followRow is true only for a horizontal StaggeredGridLayoutManager, the one case
        // that also paints a strip above each item not in the first span.
        final boolean followRow;

        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;
            final int orientation = staggeredGridLayoutManager.getOrientation();

            if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                followRow = true;
            } else {
                followRow = false;
            }
        }
        else {
            followRow = false;
        }

        c.save();
        final int childCount = parent.getChildCount();
        final int spanCount = getSpanCount2(parent); //一行有多少个元素
        final int itemCount = parent.getAdapter().getItemCount();


        // With clipToPadding on, strips are clipped to the padded area just as the children are.
        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            if (isHeaderOrFooter(parent, child)) {
                continue;
            }
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            //如果不是一列末尾元素的话，绘制水平方向分割线
            if (!isLastColumn(child, parent, position, spanCount, itemCount)) {
                // The strip spans the child's width, including its horizontal margins.
                final int leftMargin = child.getLeft() - layoutParams.leftMargin;
                final int rightMargin = child.getRight() + layoutParams.rightMargin;
                //如果是最后一行，则不显示水平方向间隙
                final int rightSpacing = (!isLastRow(child, parent, position, spanCount, itemCount))
                        ? horizontalSpacing : 0;
                // Starts under the child's bottom margin and is verticalSpacing tall, the same gap
                // getItemOffsets reserved below the child.
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + verticalSpacing;

                // Reaching further by horizontalSpacing fills the corner where this strip meets
                // the vertical gap to the child's right. At the end of a row there is no such gap,
                // so the strip stops at the child.
                divider.setBounds(leftMargin, top, rightMargin + rightSpacing, bottom);
                divider.draw(c);

            }

            //绘制非首个span的顶部横向分割线
            if (followRow && isNotFirstSpan(child, spanCount)) {
                // The strip sits directly above the child, verticalSpacing tall and widened by
                // horizontalSpacing on the right.
                final int left = child.getLeft() - layoutParams.leftMargin;
                final int right = child.getRight() + layoutParams.rightMargin + horizontalSpacing;
                final int top = child.getTop() + layoutParams.topMargin - verticalSpacing;
                final int bottom = top + verticalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        c.restore();
    }

    //绘制垂直方向分割线
    public final void drawVertical(Canvas c, RecyclerView parent, int horizontalSpacing, int verticalSpacing) {
        // followColumn is true only for a vertical StaggeredGridLayoutManager, where a strip is
        // also painted to the left of each item not in the first span.
        final boolean followColumn;
        final int childCount;

        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;
            final int orientation = staggeredGridLayoutManager.getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                followColumn = true;
            } else {
                followColumn = false;
            }
        }
        else {
            followColumn = false;
        }
        c.save();

        if (parent.getClipToPadding()) {
            c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        }
        final int spanCount = getSpanCount2(parent);

        childCount = parent.getChildCount();
        final int itemCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            if (isHeaderOrFooter(parent, child)) {
                continue;
            }
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            //如果不是一行末尾元素的话，绘制垂直方向分割线
            if (!isLastRow(child, parent, position, spanCount, itemCount)) {
                final int topMargin = child.getTop() - layoutParams.topMargin;
                final int bottomMargin = child.getBottom() + layoutParams.bottomMargin;
                //如果是一列末尾元素，则之后不再加上垂直方向间隙
                if (isLastColumn(child, parent, position, spanCount, itemCount)) {
                    verticalSpacing = 0;
                }
                // A strip horizontalSpacing wide to the right of the child's right margin,
                // matching the right offset from getItemOffsets.
                final int left = child.getRight() + layoutParams.rightMargin;
                final int right = left + horizontalSpacing;

                // Extending the bottom by verticalSpacing fills the corner with the horizontal
                // strip below.
                divider.setBounds(left, topMargin, right, bottomMargin + verticalSpacing);
                divider.draw(c);
            }

            //绘制非首个span的左侧纵向分割线
            if (followColumn && isNotFirstSpan(child, spanCount)) {
                final int top = child.getTop() - layoutParams.topMargin;
                final int bottom = child.getBottom() + layoutParams.bottomMargin;
                // The strip ends at the child's left edge plus its left margin and is
                // horizontalSpacing wide.
                final int right = child.getLeft() + layoutParams.leftMargin;
                final int left = right - horizontalSpacing;
                divider.setBounds(left, top, right, bottom + verticalSpacing);
                divider.draw(c);
            }
        }
        c.restore();
    }

    /**
     * Casts the layout params to the staggered type, so it is called only once followRow or
     * followColumn is set, and both of those need a StaggeredGridLayoutManager.
     */
    public final boolean isNotFirstSpan(View view, int spanCount) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        return sglp.getSpanIndex() != 0;
    }

    /**
     * Decides whether the bottom gap is dropped. The grid check comes before the linear one
     * because GridLayoutManager extends LinearLayoutManager, and the staggered check is separate.
     * childCount here is the adapter's item count.
     */
    public final boolean isLastColumn(View view, RecyclerView parent, int position, int spanCount, int childCount) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Works on content items only. Example: with 1 header, no footers and 8 adapter items,
            // position 3 becomes 2 and the count becomes 7.
            position -= getHeaderCount();
            childCount -= (getHeaderCount() + getFooterCount());

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final int orientation = gridLayoutManager.getOrientation();

            if (orientation == GridLayoutManager.VERTICAL) {
                // The final stripe: 6 items in 3 spans leave remainder 0, so positions 3 to 5
                // count; 7 items leave 1, so only position 6 counts.
                int leftItemCount = childCount % spanCount;
                if (leftItemCount == 0) {
                    //如果正好是倒数N个元素
                    return position >= childCount - spanCount;
                } else {
                    //如果正好是倒数N个元素
                    return position >= childCount - leftItemCount;
                }
            } else {
                //如果是横向滚动
                //如果是一行的最后一个元素
                return (position + 1) % spanCount == 0;
            }
        }
        else if (layoutManager instanceof LinearLayoutManager ) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            final int orientation = linearLayoutManager.getOrientation();
            // Only the last item before the footers. Example: with 10 items and 2 footers, that is
            // position 7; headers need no shift because the count is not reduced here.
            if (orientation == LinearLayoutManager.VERTICAL) {
                //如果是最后一个元素
                return position == childCount - getFooterCount() - 1;
            }
            else {
                // A horizontal list is one row, so no item keeps a bottom gap.
                return true;
            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {

            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            final int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Vertical staggered grids never drop the bottom gap.
                return false;
            } else {
                // Horizontal staggered grids drop it for items in the last span, e.g. spanIndex 2
                // of 3.
                return (layoutParams.getSpanIndex() + 1) % spanCount == 0;
            }

        }
        return false;
    }

    /**
     * Decides whether the right gap is dropped. It mirrors isLastColumn with the orientations
     * swapped and uses the same header and footer adjustment.
     */
    public final boolean isLastRow(View view, RecyclerView parent, int position, int spanCount, int childCount) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            position -= getHeaderCount();
            childCount -= (getHeaderCount() + getFooterCount());

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final int orientation = gridLayoutManager.getOrientation();

            if (orientation == GridLayoutManager.VERTICAL) {
                //如果是一行的最后一个元素
                return (position + 1) % spanCount == 0;
            } else {
                //如果是横向滚动
                int leftItemCount = childCount % spanCount;
                // The final stripe of a horizontal grid, found by the same remainder rule as the
                // vertical case of isLastColumn.
                if (leftItemCount == 0) {
                    //如果正好是倒数N个元素
                    return position >= childCount - spanCount;
                } else {
                    //如果正好是倒数N个元素
                    return position >= childCount - leftItemCount;
                }
            }
        }
        else if (layoutManager instanceof LinearLayoutManager ) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            final int orientation = linearLayoutManager.getOrientation();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // A vertical list is one column, so no item keeps a right gap.
                return true;
            }
            else {
                //如果是最后一个元素
                return position == childCount - getFooterCount() - 1;
            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {

            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            final int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Vertical staggered grids drop it for items in the last span.
                return (layoutParams.getSpanIndex() + 1) % spanCount == 0;
            } else {
                return false;
            }

        }
        return false;
    }

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it extends it. The result is
     * -1 when there is no known layout manager, and isLastRow and isLastColumn then return false
     * without using it.
     */
    public final int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * Example: with headerCount 1, footerCount 2 and 10 items, positions 0, 8 and 9 are skipped. A
     * child with no adapter position (-1) also counts as long as headerCount is not negative.
     */
    public final boolean isHeaderOrFooter(RecyclerView parent, View view) {
        final int position = parent.getChildAdapterPosition(view);
        final int childCount = parent.getAdapter().getItemCount();
        return (position < getHeaderCount() || position >= (childCount - getFooterCount()));
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public final int getHeaderCount() {
        return headerCount;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public final int getFooterCount() {
        return footerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    public Drawable getDivider() {
        return divider;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Replaces any earlier divider, including one from setDivider, with a plain color drawable.
     */
    public void setDividerColor(final int dividerColor) {
        this.divider = new ColorDrawable(dividerColor);
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
