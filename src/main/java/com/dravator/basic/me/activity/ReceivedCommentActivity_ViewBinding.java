/*
 * Wires ReceivedCommentActivity's back button, title text, recycler and empty layout to the
 * layout, and routes back-button clicks to onViewClick. The back button is looked up once and used
 * twice: it is cast into the leftBtn field and given a debouncing click listener. The view is also
 * kept in leftBtnView so unbind can remove that listener. Each lookup fails if the id is absent or
 * the view has another type.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public class ReceivedCommentActivity_ViewBinding implements Unbinder {
    public ReceivedCommentActivity target;

    public View leftBtnView;

    @UiThread
    public ReceivedCommentActivity_ViewBinding(ReceivedCommentActivity target) {
        // Views are looked up in the window's decor view, so the content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivedCommentActivity_ViewBinding(final ReceivedCommentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClick'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clk) {
                target.onViewClick(clk);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivedCommentActivity target = this.target;
        // The first call clears target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.emptyView = null;

        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
    }
}
