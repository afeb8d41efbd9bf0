/*
 * Binds PoliticMoreFragment's back button, title and search row, and sends clicks on the button
 * and the row to the fragment's shared click method, which tells them apart by view id. unbind
 * clears the fields and listeners and may run only once.
 */
package com.dravator.module_politics.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.module_politics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoliticMoreFragment_ViewBinding implements Unbinder {
    public PoliticMoreFragment target;

    public View leftBtnView;

    public View llSearchView;

    /**
     * Both clickable views are found as a plain View, so the same instance is cast for the field,
     * given a debounced listener and kept for unbind. A missing id or a wrong view class throws
     * during the lookup.
     */
    @UiThread
    public PoliticMoreFragment_ViewBinding(final PoliticMoreFragment target, View source) {
        this.target = target;

        View e = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
        target.leftBtn = Utils.castView(e, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
        leftBtnView = e;
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View e2 = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'click'");
        target.llSearch = Utils.castView(e2, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * A null target marks a finished unbind. Otherwise the three fields are reset and the two
     * listeners removed, so the views no longer hold the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        PoliticMoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.leftBtn = null;
        target.titleTv = null;
        target.llSearch = null;

        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
