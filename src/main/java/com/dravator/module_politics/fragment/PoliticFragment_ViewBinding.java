/*
 * Binds PoliticFragment's views and wires three clickable ones to separate handlers: tvMoreQa to
 * consultMoreClick, tvMoreContent to questionMoreClick and llAddQa to addQa. The constructor fills
 * the target's fields from the given root. unbind, which is valid once, clears those fields and
 * removes the listeners.
 */
package com.dravator.module_politics.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.module_politics.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PoliticFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the guard against unbinding twice.
     */
    public PoliticFragment target;

    /**
     * Click-target views kept so unbind can detach their listeners.
     */
    public View tvMoreQaView;

    public View tvMoreContentView;

    public View llAddQaView;

    /**
     * Every id must exist in source with the expected view class, or the lookup throws and names
     * the field. Three separate EmptyLayout instances are bound: emptyLayout, emptyLayoutQa and
     * emptyLayoutContent.
     */
    @UiThread
    public PoliticFragment_ViewBinding(final PoliticFragment target, View source) {
        this.target = target;

        View e = Utils.findRequiredView(source, R.id.tv_more_qa, "field 'tvMoreQa' and method 'consultMoreClick'");
        target.tvMoreQa = Utils.castView(e, R.id.tv_more_qa, "field 'tvMoreQa'", TextView.class);
        tvMoreQaView = e;
        // The listener is debounced, so a second tap before the main thread runs again is ignored
        // and consultMoreClick runs once per burst. The view-to-handler pairing is set only here,
        // so renaming either side means editing this line.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.consultMoreClick(p0);
            }
        });
        target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_title_qa, "field 'tvQa'", TextView.class);
        target.recyclerQa = Utils.findRequiredViewAsType(source, R.id.recycler_view_qa, "field 'recyclerQa'", RecyclerView.class);
        View e2 = Utils.findRequiredView(source, R.id.tv_more_content, "field 'tvMoreContent' and method 'questionMoreClick'");
        target.tvMoreContent = Utils.castView(e2, R.id.tv_more_content, "field 'tvMoreContent'", TextView.class);
        tvMoreContentView = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.questionMoreClick(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvContent'", TextView.class);
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_content, "field 'recyclerContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The whole row, cast as a LinearLayout, is the click target for addQa. tvAddQa is bound
        // separately, without a listener.
        View e3 = Utils.findRequiredView(source, R.id.ll_add_qa, "field 'llAddQa' and method 'addQa'");
        target.llAddQa = Utils.castView(e3, R.id.ll_add_qa, "field 'llAddQa'", LinearLayout.class);
        llAddQaView = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addQa(p0);
            }
        });
        target.tvAddQa = Utils.findRequiredViewAsType(source, R.id.tv_add_qa, "field 'tvAddQa'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.emptyLayoutQa = Utils.findRequiredViewAsType(source, R.id.empty_view_qa, "field 'emptyLayoutQa'", EmptyLayout.class);
        target.emptyLayoutContent = Utils.findRequiredViewAsType(source, R.id.empty_view_content, "field 'emptyLayoutContent'", EmptyLayout.class);
    }

    /**
     * Clears the target's fields, then detaches the listeners so the captured target is no longer
     * reachable from the views. It throws IllegalStateException if called again.
     */
    @Override
    @CallSuper
    public void unbind() {
        PoliticFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMoreQa = null;
        target.tvQa = null;
        target.recyclerQa = null;
        target.tvMoreContent = null;
        target.tvContent = null;
        target.recyclerContent = null;
        target.refreshLayout = null;
        target.llAddQa = null;
        target.tvAddQa = null;
        target.emptyLayout = null;
        target.emptyLayoutQa = null;
        target.emptyLayoutContent = null;

        tvMoreQaView.setOnClickListener(null);
        tvMoreQaView = null;
        tvMoreContentView.setOnClickListener(null);
        tvMoreContentView = null;
        llAddQaView.setOnClickListener(null);
        llAddQaView = null;
    }
}
