/*
 * Connects HotSearchActivity to its layout. Each required view is looked up by id, type-checked
 * and stored in the activity's field. Five of those views get a click listener that forwards to
 * the activity's single onViewClicked handler. The views that carry listeners are also kept in
 * this object so unbind can later detach them. A constructor call must come after the activity's
 * layout is set, because every lookup is required and fails when an id is absent. unbind reverses
 * the work and may run only once per binding.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 热搜页面 - ViewBinding
 */
public class HotSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a second unbind throws.
     */
    public HotSearchActivity target;

    /**
     * Set by the constructor and nulled by unbind, which dereferences them without checks, so they
     * stay non-null for the whole bound period.
     */
    public View searchKeyClickView;
    public View clearClickView;
    public View searchClickView;
    public View speechClickView;
    public View historyClearClickView;

    @UiThread
    public HotSearchActivity_ViewBinding(HotSearchActivity target) {
        // Binds against the whole decor view of the window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that holds all of these ids.
     */
    @UiThread
    public HotSearchActivity_ViewBinding(final HotSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is kept in a field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.searchkey, "field 'etSearchkey' and method 'onViewClicked'");
        // castView checks the found view against the field's type, so a layout that gives this id
        // to a non-EditText view fails here rather than later when the field is used.
        target.etSearchkey = Utils.castView(view, R.id.searchkey, "field 'etSearchkey'", EditText.class);
        searchKeyClickView = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has
        // finished handling the current one, so a rapid double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler with the clicked view, so onViewClicked
                // must tell them apart by that view.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views are only stored and get no listener, so unbind has nothing to detach for
        // them.
        target.rvSearchRecords = Utils.findRequiredViewAsType(source, R.id.rv_search_records, "field 'rvSearchRecords'", RecyclerView.class);
        target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
        target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.fl_body_search, "field 'flBodySearch'", FrameLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onViewClicked'");
        target.ivSpeech = Utils.castView(view, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
        speechClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'tvHotSearch'", TextView.class);

        // The history clear button is bound only for clicks, with no field on the target.
        view = Utils.findRequiredView(source, R.id.iv_history_clear, "method 'onViewClicked'");
        historyClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for the clearing below after the field itself
        // is nulled.
        HotSearchActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before fields so a repeated unbind is detected.
        target = null;

        // Nulling each view field drops the activity's references to this layout's views.
        t.etSearchkey = null;
        t.ivClear = null;
        t.tvSearch = null;
        t.rvSearchRecords = null;
        t.rvHotSearch = null;
        t.flBodySearch = null;
        t.emptyView = null;
        t.rlSearchHistory = null;
        t.ivSpeech = null;
        t.tvHotSearch = null;

        // Listeners are removed so the views no longer hold the activity after unbinding.
        searchKeyClickView.setOnClickListener(null);
        searchKeyClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        speechClickView.setOnClickListener(null);
        speechClickView = null;
        historyClearClickView.setOnClickListener(null);
        historyClearClickView = null;
    }
}
