/*
 * Binds the question-search screen onto a PoliticsQuestionSearchActivity: the refresh layout,
 * results list, empty layout, history area and its list, and four clickable views. These are the
 * clear icon, the history clear icon, the search field and the search button, and all of them send
 * clicks to onViewClicked. Each clickable view is also stored here so unbind can detach its
 * listener after the activity's fields have been nulled. Bind on the UI thread once the layout is
 * set; unbind runs once.
 */
package com.dravator.module_politics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class PoliticsQuestionSearchActivity_ViewBinding implements Unbinder {
  public PoliticsQuestionSearchActivity target;

  /**
   * These four references outlive the activity fields during unbind; the constructor sets each
   * one, and each must be non-null when unbind runs.
   */
  public View ivClearView;
  public View ivHistoryClearView;
  public View etSearchKeyView;
  public View tvSearchView;

  @UiThread
  public PoliticsQuestionSearchActivity_ViewBinding(PoliticsQuestionSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliticsQuestionSearchActivity_ViewBinding(final PoliticsQuestionSearchActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view just long enough to cast it, store
    // it and attach the listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlQuestions = Utils.findRequiredViewAsType(source, R.id.rl_questions, "field 'rlQuestions'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'ivHistoryClear' and method 'onViewClicked'");
    target.ivHistoryClear = Utils.castView(view, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
    ivHistoryClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The search field is an EditText with a click listener, so taps on it also reach
    // onViewClicked, which is passed this view.
    view = Utils.findRequiredView(source, R.id.searchkey, "field 'etSearchKey' and method 'onViewClicked'");
    target.etSearchKey = Utils.castView(view, R.id.searchkey, "field 'etSearchKey'", EditText.class);
    etSearchKeyView = view;
    // Debounced like the other three: while one debounced click is pending on the main thread, a
    // click on any of them is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticsQuestionSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rlQuestions = null;
    target.emptyLayout = null;
    target.ivClear = null;
    target.rlSearchHistory = null;
    target.rlHistory = null;
    target.ivHistoryClear = null;
    target.etSearchKey = null;
    target.tvSearch = null;

    // Only the four clickable views carry listeners, so only they are detached; the plain fields
    // above just lose their references.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivHistoryClearView.setOnClickListener(null);
    ivHistoryClearView = null;
    etSearchKeyView.setOnClickListener(null);
    etSearchKeyView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
