/*
 * Connects the search activity's layout to its fields. The constructor looks up fourteen views by
 * id, stores each in a field of the target, and gives eight of them a debounced click listener
 * that calls target.onViewClicked with the clicked view. Those eight views are also kept in this
 * object's fields so unbind can remove the listeners. unbind is called once, after the
 * constructor; it clears the target's view fields and the listeners and drops the link to the
 * activity.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 搜索页面(二) - ViewBinding
 */
public class EerDuoSiSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a second unbind throws.
     */
    public EerDuoSiSearchActivity target;

    /**
     * There is one field per clickable view, set in the constructor and nulled in unbind after its
     * listener is removed.
     */
    public View searchTypeClickView;
    public View searchKeyClickView;
    public View clearClickView;
    public View searchClickView;
    public View speechClickView;
    public View historyClearClickView;
    public View finishClickView;
    public View deleteAllClickView;

    @UiThread
    public EerDuoSiSearchActivity_ViewBinding(EerDuoSiSearchActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EerDuoSiSearchActivity_ViewBinding(final EerDuoSiSearchActivity target, View source) {
        this.target = target;

        // Reused for each clickable view; it holds the lookup result until the listener is
        // attached.
        View view;
        // Each clickable view is kept in a field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view is not a TextView; the quoted text names the field in that error.
        target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        searchTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked can tell the eight sources apart
                // by id. DebouncingOnClickListener ignores further clicks until the main thread
                // runs its queued re-enable, so a fast double tap calls onViewClicked once.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.searchkey, "field 'etSearchkey' and method 'onViewClicked'");
        // The text field is wired to the same click handler as the buttons.
        target.etSearchkey = Utils.castView(view, R.id.searchkey, "field 'etSearchkey'", EditText.class);
        searchKeyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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

        view = Utils.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onViewClicked'");
        target.ivSpeech = Utils.castView(view, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
        speechClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'iv_history_clear' and method 'onViewClicked'");
        target.iv_history_clear = Utils.castView(view, R.id.iv_history_clear, "field 'iv_history_clear'", ImageView.class);
        historyClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        finishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tv_delete_all' and method 'onViewClicked'");
        target.tv_delete_all = Utils.castView(view, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
        deleteAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without a click listener are found and cast in one step and are not kept here,
        // because unbind has no listener to remove from them.
        target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.fl_body_search, "field 'flBodySearch'", FrameLayout.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
        target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
        target.rv_search_records = Utils.findRequiredViewAsType(source, R.id.rv_search_records, "field 'rv_search_records'", RecyclerView.class);
        target.layout_hot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layout_hot'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The clearing below works through the local t, because target is nulled before it starts.
        EerDuoSiSearchActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The activity's view fields are nulled so it keeps no view after unbinding; they read as
        // null from then on.
        t.tvSearchType = null;
        t.etSearchkey = null;
        t.ivClear = null;
        t.tvSearch = null;
        t.ivSpeech = null;
        t.iv_history_clear = null;
        t.tv_finish = null;
        t.tv_delete_all = null;
        t.flBodySearch = null;
        t.rlSearchHistory = null;
        t.rv_hot = null;
        t.rv_search_records = null;
        t.layout_hot = null;
        t.emptyView = null;

        // Listeners are removed so the views no longer hold the activity after unbinding.
        searchTypeClickView.setOnClickListener(null);
        // Each reference is nulled right after its listener is cleared, so this object also lets
        // go of the views.
        searchTypeClickView = null;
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
        finishClickView.setOnClickListener(null);
        finishClickView = null;
        deleteAllClickView.setOnClickListener(null);
        deleteAllClickView = null;
    }
}
