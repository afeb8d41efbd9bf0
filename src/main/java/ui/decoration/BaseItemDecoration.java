/*
 * Both getItemOffsets and onDraw ask getOffsets for the same adapter position, so a single answer
 * sets both the gap size and the bands painted into it. The shared paint is recoloured for each
 * child before it draws.
 */
package ui.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration whose subclasses give the offsets of each adapter position through
 * {@link #getOffsets}; a null answer leaves the item without offsets. Offsets that carry a colour
 * have their gaps filled with it.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    public static class ItemOffsets {
        public int left, top, right, bottom;
    }

    public static class DefaultItemOffsets extends ItemOffsets {
        public int color = Color.TRANSPARENT;
    }

    public final Paint paint = new Paint();

    public abstract ItemOffsets getOffsets(int position, RecyclerView parent);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A child with no known adapter position arrives as RecyclerView.NO_POSITION (-1), and
        // getOffsets then receives -1.
        ItemOffsets offsets = getOffsets(parent.getChildAdapterPosition(view), parent);
        if (offsets == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(offsets.left, offsets.top, offsets.right, offsets.bottom);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ItemOffsets offsets = getOffsets(parent.getChildAdapterPosition(child), parent);
            // null, plain ItemOffsets and any colour with zero alpha (the default
            // Color.TRANSPARENT) are skipped, so their gaps stay unpainted.
            if (!(offsets instanceof DefaultItemOffsets) || Color.alpha(((DefaultItemOffsets) offsets).color) == 0) {
                continue;
            }
            paint.setColor(((DefaultItemOffsets) offsets).color);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // The left and right bands run the full height including the top and bottom gaps, so
            // they cover the corners, while the top and bottom bands span only the child's width.
            // For example, a child at left 10 with left offset 4 gets a band from x 6 to 10.
            c.drawRect(l - offsets.left, t - offsets.top, l, b + offsets.bottom, paint);
            c.drawRect(r, t - offsets.top, r + offsets.right, b + offsets.bottom, paint);
            c.drawRect(l, t - offsets.top, r, t, paint);
            c.drawRect(l, b, r, b + offsets.bottom, paint);
        }
    }
}
