/*
 * Fills MyCommentActivity's left button, title and right text fields from a source view and
 * forwards left-button clicks to onViewClicked. unbind clears the fields and that listener, and
 * succeeds only once.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCommentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind then throws.
   */
  public MyCommentActivity target;

  /**
   * Kept so unbind can detach the click listener from the left button.
   */
  public View leftBtnView;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Looks views up under the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised if the left button is
    // missing.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.rightTv = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
