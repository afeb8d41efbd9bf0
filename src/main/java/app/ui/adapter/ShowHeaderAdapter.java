/*
 * A NewsListAdapter that reports having a header in every case.
 */
package app.ui.adapter;

import android.content.Context;

public class ShowHeaderAdapter extends NewsListAdapter {
    public ShowHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean hasHeader() {
        return true;
    }
}
