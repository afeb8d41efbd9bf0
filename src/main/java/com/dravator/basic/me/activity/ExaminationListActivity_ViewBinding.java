/*
 * ButterKnife-style binding for ExaminationListActivity. The constructor finds the required views
 * in a source view, assigns them to the activity's fields and routes clicks on the back view to
 * target.click through a debouncing listener. unbind clears those fields and the listener, and may
 * run only once per binding.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the header, back button and title of ExaminationListActivity; the back button's clicks go to
 * target.click.
 */
public class ExaminationListActivity_ViewBinding implements Unbinder {
  public ExaminationListActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after target has been cleared.
   */
  public View viewIvBack;

  @UiThread
  public ExaminationListActivity_ViewBinding(ExaminationListActivity target) {
    // The activity's decor view is used as the source, so the content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationListActivity_ViewBinding(final ExaminationListActivity target, View source) {
    this.target = target;

    View view;
    target.cl_head = Utils.findRequiredView(source, R.id.cl_head, "field 'cl_head'");
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = view;
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_head = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
