/*
 * Looks up the paper grid and close button for SelectedNewsPaperActivity in its layout, stores
 * them in the activity's fields, and clears those fields on unbind. Unlike the location picker's
 * binding, it sets no listeners; the activity wires its close button itself in initViews. A second
 * unbind throws IllegalStateException.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class SelectedNewsPaperActivity_ViewBinding implements Unbinder {
    public SelectedNewsPaperActivity target;

    @UiThread
    public SelectedNewsPaperActivity_ViewBinding(SelectedNewsPaperActivity target) {
        // The window's decor view is the root that is searched for the required views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectedNewsPaperActivity_ViewBinding(SelectedNewsPaperActivity target, View source) {
        this.target = target;

        target.rec_read = Utils.findRequiredViewAsType(source, R.id.rec_read, "field 'rec_read'", LRecyclerView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectedNewsPaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the check above.
        this.target = null;

        target.rec_read = null;
        target.btnClose = null;
    }
}
