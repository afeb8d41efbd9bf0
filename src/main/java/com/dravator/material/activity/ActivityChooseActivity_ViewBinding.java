/*
 * Binds ActivityChooseActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each required view by id, checks its type and stores it on the target.
 * unbind may run only once: a second call throws because target is already null.
 */
package com.dravator.material.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.material.R;

import butterknife.internal.Utils;

public class ActivityChooseActivity_ViewBinding implements Unbinder {
  public ActivityChooseActivity target;

  @UiThread
  public ActivityChooseActivity_ViewBinding(ActivityChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChooseActivity_ViewBinding(ActivityChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.leftBtn = null;
    target.tvTitle = null;
    target.rightTv = null;
    target.mEmptyLayout = null;
  }
}
