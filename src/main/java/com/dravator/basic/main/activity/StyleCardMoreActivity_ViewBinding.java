/*
 * Binds the activity's back button and title text view by looking each up by id under a root view
 * and writing them into the activity's fields. unbind clears both fields and the stored target, so
 * calling it a second time throws.
 */
package com.dravator.basic.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.main.R;

import butterknife.internal.Utils;

public class StyleCardMoreActivity_ViewBinding implements Unbinder {
  public StyleCardMoreActivity target;

  @UiThread
  public StyleCardMoreActivity_ViewBinding(StyleCardMoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleCardMoreActivity_ViewBinding(StyleCardMoreActivity target, View source) {
    this.target = target;

    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleCardMoreActivity target = this.target;
    // The null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
  }
}
