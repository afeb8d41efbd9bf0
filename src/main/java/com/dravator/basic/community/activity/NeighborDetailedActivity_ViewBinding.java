/*
 * Wires the activity's layout views into its fields and sends clicks from the back, share and
 * bottom-comment views to onViewClicked. The constructor finds each required view, casts it to the
 * field's type, and attaches a debouncing click listener. It keeps the clickable views so that
 * unbind can detach their listeners and null out the activity's fields. unbind works once only; a
 * second call throws.
 */
package com.dravator.basic.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.community.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NeighborDetailedActivity_ViewBinding implements Unbinder {
  public NeighborDetailedActivity target;

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  public View backClickView;
  public View shareClickView;
  public View commentClickView;

  @UiThread
  public NeighborDetailedActivity_ViewBinding(NeighborDetailedActivity target) {
    // Uses the window's decor view as the root for looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborDetailedActivity_ViewBinding(final NeighborDetailedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The text describes the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backClickView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive in quick succession before
    // forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "field 'title_share' and method 'onViewClicked'");
    target.title_share = Utils.castView(view, R.id.title_share, "field 'title_share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.title_content_title = Utils.findRequiredViewAsType(source, R.id.title_content_title, "field 'title_content_title'", TextView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyLayout.class);
    // The bottom comment view is looked up only for its click handler and is not stored in a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "method 'onViewClicked'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborDetailedActivity target = this.target;
    // Clearing target first is what makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.title_share = null;
    target.recyclerView = null;
    target.title_content_title = null;
    target.empty_view = null;

    // Detaches the listeners so the views no longer call back into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
  }
}
