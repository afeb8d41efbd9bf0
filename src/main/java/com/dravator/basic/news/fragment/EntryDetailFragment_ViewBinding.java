/*
 * Finds five views in the inflated layout and assigns them to the fragment. Both buttons are wired
 * to onViewClicked through debouncing listeners. unbind clears the fields and removes those
 * listeners.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public class EntryDetailFragment_ViewBinding implements Unbinder {
  public EntryDetailFragment target;

  /**
   * Kept so unbind can still remove the click listeners after the fragment's fields are cleared.
   */
  public View leftBtnView;
  public View rightBtnView;

  @UiThread
  public EntryDetailFragment_ViewBinding(final EntryDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The message names both the field and the
    // handler method that need it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = butterknife.internal.Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one burst of taps runs
    // onViewClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same local variable is reused for the second button, and its view is kept in
    // rightBtnView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = butterknife.internal.Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageButton.class);
    rightBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryDetailFragment target = this.target;
    // A second unbind throws. Clearing target first makes that check work on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.rightBtn = null;
    target.emptyView = null;
    target.progressBar = null;
    target.mLayout = null;

    // Listeners are removed after the fields are cleared. After unbind, a click can no longer
    // reach the fragment.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
