package app.scroll;

import android.view.View;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the scroll helpers what kind of scrolling view they were given.
 */
public class ViewTypeChecker {

    public static boolean isRecyclerView(View view) {
        return view instanceof RecyclerView;
    }

    /**
     * A scrolling view whose content is wider than what it shows.
     */
    public static boolean isHorizontalScrollingView(View view) {
        if (!(view instanceof ScrollingView)) {
            return false;
        }
        ScrollingView scrollingView = (ScrollingView) view;
        return scrollingView.computeHorizontalScrollRange() > scrollingView.computeHorizontalScrollExtent();
    }
}
