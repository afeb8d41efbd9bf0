/*
 * Binds AuthGroupActivity's views by id and routes clicks on the back button and the save text to
 * its onClick. unbind clears the fields and detaches the listeners, and it may run only once.
 */
package com.dravator.certification.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthGroupActivity_ViewBinding implements Unbinder {
    public AuthGroupActivity target;

    /**
     * Kept so unbind can detach the click listener without looking the view up again.
     */
    public View R_left_btn;

    public View R_right_tv;

    @UiThread
    public AuthGroupActivity_ViewBinding(AuthGroupActivity target) {
        // Uses the window's decor view as the root that holds every bound id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthGroupActivity_ViewBinding(final AuthGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the layout lacks
        // the id.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
        target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageButton.class);
        R_left_btn = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });


        target.title_tv=Utils.findRequiredViewAsType(source,R.id.title_tv,"field 'title_tv'",TextView.class);
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
        target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
        R_right_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.elvGroup = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elvGroup'", ExpandableListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        AuthGroupActivity target = this.target;
        // A second unbind throws, since target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left_btn = null;
        target.title_tv=null;
        target.right_tv = null;
        target.elvGroup = null;
        target.emptyView = null;
        target.vLine = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // classes.
        R_left_btn.setOnClickListener(null);
        R_left_btn = null;
        R_right_tv.setOnClickListener(null);
        R_right_tv = null;
    }
}
