/*
 * Binds the back button and title view of NewPoliticActivity, routes back-button clicks to its
 * click method, and undoes both on unbind.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.module_politics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPoliticActivity_ViewBinding implements Unbinder {
    public NewPoliticActivity target;

    public View leftButtonView;

    @UiThread
    public NewPoliticActivity_ViewBinding(NewPoliticActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPoliticActivity_ViewBinding(NewPoliticActivity target, View source) {
        this.target = target;

        View view;
        // The button is looked up once and serves both the field and the click listener. It is
        // kept in leftButtonView so unbind can still detach the listener after the target's field
        // is cleared.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftButtonView = view;
        // Debouncing drops a click that follows another too quickly, so a fast double tap reaches
        // click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewPoliticActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.leftBtn = null;

        target.tvTitle = null;

        // Removing the listener stops it from keeping a reference to the activity after unbind,
        // since the listener captures target.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
