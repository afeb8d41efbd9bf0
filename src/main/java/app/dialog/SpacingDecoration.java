/*
 * Gives RecyclerView items spacing on their left and bottom, but drops the left spacing for items
 * whose layout position is a multiple of 3.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;
        // Example with spacing 8: positions 0, 3 and 6 get left 0, while position 4 gets left 8. A
        // view with no position (-1) gives -1 % 3 == -1 in Java, so it keeps the left spacing.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
        }
    }
}
