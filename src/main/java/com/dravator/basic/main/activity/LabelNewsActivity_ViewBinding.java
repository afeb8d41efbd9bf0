/*
 * Stores the container and back-button views of LabelNewsActivity's layout into its fields and
 * attaches no listeners. unbind only nulls the binding's own target, so the activity keeps both
 * view references and a second unbind throws.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

/**
 * Binding for LabelNewsActivity: the status-bar container and the back button; the activity wires
 * the back click itself.
 */
public class LabelNewsActivity_ViewBinding implements Unbinder {
    public LabelNewsActivity target;

    @UiThread
    public LabelNewsActivity_ViewBinding(LabelNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both lookups are required, so a layout missing either id fails during construction.
     */
    @UiThread
    public LabelNewsActivity_ViewBinding(LabelNewsActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelNewsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
