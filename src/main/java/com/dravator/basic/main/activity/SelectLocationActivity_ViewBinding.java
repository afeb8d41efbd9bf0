/*
 * Connects SelectLocationActivity's list and search fields and its close button to views in the
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. Both constructors fill recChannel and searchKey and put a debouncing click listener on
 * iv_close that calls onViewClicked. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectLocationActivity_ViewBinding implements Unbinder {
    public SelectLocationActivity target;

    /**
     * Kept so unbind can detach the click listener from the close view.
     */
    public View closeView;

    @UiThread
    public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type.
        target.recChannel = Utils.findRequiredViewAsType(source, R.id.rec_channel, "field 'recChannel'", RecyclerView.class);
        target.searchKey = Utils.findRequiredViewAsType(source, R.id.searchKey, "field 'searchKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails the null check above.
        this.target = null;

        target.recChannel = null;
        target.searchKey = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
