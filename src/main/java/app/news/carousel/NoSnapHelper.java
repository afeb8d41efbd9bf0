/*
 * Returns no snap view, so no snap happens after a drag settles. Fling targeting is inherited
 * unchanged from PagerSnapHelper.
 */
package app.news.carousel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class NoSnapHelper extends PagerSnapHelper {

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return null;
    }
}
