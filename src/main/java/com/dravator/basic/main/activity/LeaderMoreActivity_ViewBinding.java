/*
 * Looks up LeaderMoreActivity's back button and title views, assigns them to its fields and clears
 * them on unbind. Both lookups are required and type-checked, so a missing id or a wrong view type
 * throws in the constructor. The one-argument form searches the window's decor view. A second
 * unbind call throws because target is already null.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class LeaderMoreActivity_ViewBinding implements Unbinder {
    public LeaderMoreActivity target;

    @UiThread
    public LeaderMoreActivity_ViewBinding(LeaderMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaderMoreActivity_ViewBinding(LeaderMoreActivity target, View source) {
        this.target = target;

        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaderMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
    }
}
