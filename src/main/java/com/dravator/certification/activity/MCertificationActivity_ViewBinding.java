/*
 * Binds MCertificationActivity's views. The constructor finds left_btn and title_tv in the source
 * view, stores them into the activity's fields, and routes taps on left_btn through a debouncing
 * listener to the activity's onClick. unbind reverses all of this.
 */
package com.dravator.certification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.modle_media_certification.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MCertificationActivity_ViewBinding implements Unbinder {
  public MCertificationActivity target;

  public View sourceViewView;

  @UiThread
  public MCertificationActivity_ViewBinding(MCertificationActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MCertificationActivity_ViewBinding(final MCertificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", ImageView.class);
    // Kept only so unbind can detach the click listener from the same view.
    sourceViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MCertificationActivity target = this.target;
    // unbind works once; target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.tvTitle = null;

    sourceViewView.setOnClickListener(null);
    sourceViewView = null;
  }
}
