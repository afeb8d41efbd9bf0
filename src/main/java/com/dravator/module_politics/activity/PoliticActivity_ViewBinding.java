/*
 * Binds the tv_test text view of PoliticActivity by id, found under the decor view or a given
 * root, and clears it on unbind.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.module_politics.R;

import butterknife.internal.Utils;

public class PoliticActivity_ViewBinding implements Unbinder {
    public PoliticActivity target;

    @UiThread
    public PoliticActivity_ViewBinding(PoliticActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliticActivity_ViewBinding(PoliticActivity target, View source) {
        this.target = target;

        // Throws if tv_test is absent from the layout or is not a TextView.
        target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoliticActivity target = this.target;
        // unbind may run only once; the next call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_test = null;
    }
}
