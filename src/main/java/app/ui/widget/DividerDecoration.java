/*
 * Draws a recolored divider shape under each visible RecyclerView item, inset horizontally from
 * the list's padding. Each constructor loads a drawable resource and casts it, so the resource
 * must inflate to a GradientDrawable or a ClassCastException is thrown. The one- and two-argument
 * constructors use the common_line color.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class DividerDecoration extends RecyclerView.ItemDecoration{

    /**
     * Shared by every row, which works because onDrawOver resets its bounds before each draw.
     */
    public Drawable divider;
    /**
     * Applied on both sides in raw pixels and added to the parent's left and right padding.
     */
    public int horizontalInset;

    public DividerDecoration(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        horizontalInset = 15;
        divider = context.getResources().getDrawable(drawableRes);
        GradientDrawable dr = (GradientDrawable) divider;
        dr.setColor(color);
    }

    public DividerDecoration(Context context, @DrawableRes int drawableRes) {
        horizontalInset = 15;
        divider = context.getResources().getDrawable(drawableRes);
        GradientDrawable dr = (GradientDrawable) divider;
        dr.setColor(ContextCompat.getColor(context, R.color.common_line));
    }

    public DividerDecoration(Context context) {
        horizontalInset = 15;
        divider = context.getResources().getDrawable(R.drawable.shape_divider);
        GradientDrawable dr = (GradientDrawable) divider;
        dr.setColor(ContextCompat.getColor(context, R.color.common_line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicWidth());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the items are drawn, so the divider paints over any item content
        // it overlaps.
        int left = parent.getPaddingLeft() + horizontalInset;
        int right = parent.getWidth() - parent.getPaddingRight() - horizontalInset;
        int top;
        int bottom;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. Example: a child bottom of 200, a margin of 4 and a
            // height of 1 give a band from 204 to 205.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
