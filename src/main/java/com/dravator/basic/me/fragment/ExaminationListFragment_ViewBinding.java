/*
 * Binds tv_score_desc from the layout into ExaminationListFragment.tvScoreDesc, failing if the
 * view is missing or is not a TextView. unbind clears the field.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class ExaminationListFragment_ViewBinding implements Unbinder {
  public ExaminationListFragment target;

  @UiThread
  public ExaminationListFragment_ViewBinding(ExaminationListFragment target, View source) {
    this.target = target;

    target.tvScoreDesc = Utils.findRequiredViewAsType(source, R.id.tv_score_desc, "field 'tvScoreDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above instead of running
    // again.
    this.target = null;

    target.tvScoreDesc = null;
  }
}
