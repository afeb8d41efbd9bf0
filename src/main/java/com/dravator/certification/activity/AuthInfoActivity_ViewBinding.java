/*
 * Binds AuthInfoActivity's back button and title, with back clicks routed to onClick, and clears
 * them in a single allowed unbind.
 */
package com.dravator.certification.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthInfoActivity_ViewBinding implements Unbinder {
    public AuthInfoActivity target;
    public View R_left_btn;

    @UiThread
    public AuthInfoActivity_ViewBinding(AuthInfoActivity target) {
        // Binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public AuthInfoActivity_ViewBinding(final AuthInfoActivity target, View source) {
        this.target =target;
        View view;
        // Fails when left_btn is missing, naming the field and its onClick method.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
        target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        R_left_btn = view;
        // Debounced, so quick repeat taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });


        target.title_tv=Utils.findRequiredViewAsType(source,R.id.title_tv,"field 'title_tv'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        AuthInfoActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.left_btn=null;
        target.title_tv=null;
        // Detaches the listener so the view stops referencing the activity.
        R_left_btn.setOnClickListener(null);
        R_left_btn=null;
    }
}
