/*
 * Binds SearchActivity's views by id and sends clicks on six of them to the single
 * target.onViewClicked(View) method. That method must therefore tell the views apart by the View
 * it receives. Each clickable view is also stored in a field here, so unbind can remove its
 * listener. Views without a click handler are bound only by type. unbind nulls every target field
 * and listener and throws if it is called a second time.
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

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    /**
     * These keep the clickable views after the target fields are cleared, so unbind can still
     * detach their listeners.
     */
    public View tvSearchTypeView;
    public View etSearchkeyView;
    public View ivClearView;
    public View clearHistoryView;
    public View tvSearchView;
    public View ivSpeechView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView checks that the view exists, then castView checks its class. Either
        // failure throws, naming both the field and the onViewClicked method in the message.
        view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        tvSearchTypeView = view;
        // DebouncingOnClickListener drops further clicks on any such listener until a runnable it
        // posts to the main thread has run, which prevents rapid double taps from calling
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // The text input gets a click listener too, so tapping into the field also reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.searchkey, "field 'etSearchkey' and method 'onViewClicked'");
        target.etSearchkey = Utils.castView(view, R.id.searchkey, "field 'etSearchkey'", EditText.class);
        etSearchkeyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'clearHistory' and method 'onViewClicked'");
        target.clearHistory = Utils.castView(view, R.id.iv_history_clear, "field 'clearHistory'", ImageView.class);
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // These four views take no clicks, so no separate view field is kept for them.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.flBodySearch = Utils.findRequiredViewAsType(source, R.id.fl_body_search, "field 'flBodySearch'", FrameLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_serarch_history, "field 'rlSearchHistory'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_speech, "field 'ivSpeech' and method 'onViewClicked'");
        target.ivSpeech = Utils.castView(view, R.id.iv_speech, "field 'ivSpeech'", ImageView.class);
        ivSpeechView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchType = null;
        target.etSearchkey = null;
        target.ivClear = null;
        target.clearHistory = null;
        target.tvSearch = null;
        target.recyclerview = null;
        target.flBodySearch = null;
        target.emptyView = null;
        target.rlSearchHistory = null;
        target.ivSpeech = null;

        // Listeners are removed after the fields are cleared; each anonymous listener holds the
        // target, so this drops the views' references to the activity.
        tvSearchTypeView.setOnClickListener(null);
        tvSearchTypeView = null;
        etSearchkeyView.setOnClickListener(null);
        etSearchkeyView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivSpeechView.setOnClickListener(null);
        ivSpeechView = null;
    }
}
