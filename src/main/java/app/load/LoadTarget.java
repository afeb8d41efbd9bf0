package app.load;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where a loading layout goes: the parent the original content was taken from, that content and
 * the slot it held.
 */
public class LoadTarget {
    public final Context context;
    public final ViewGroup parentView;
    public final View oldContent;
    public final int childIndex;

    public LoadTarget(Context context, ViewGroup parentView, View oldContent, int childIndex) {
        this.context = context;
        this.parentView = parentView;
        this.oldContent = oldContent;
        this.childIndex = childIndex;
    }
}
