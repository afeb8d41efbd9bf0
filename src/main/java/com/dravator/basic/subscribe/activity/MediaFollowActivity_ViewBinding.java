/*
 * Connects a MediaFollowActivity to the views of its inflated layout. The constructor finds each
 * view by id, stores it in the activity's fields, and sends taps on the left button to
 * onViewClicked. unbind later clears those fields and that listener. Both run on the UI thread,
 * binding must happen after the layout exists, and unbind may succeed only once.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MediaFollowActivity_ViewBinding implements Unbinder {
  public MediaFollowActivity target;

  public View leftBtnView;

  @UiThread
  public MediaFollowActivity_ViewBinding(MediaFollowActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaFollowActivity_ViewBinding(final MediaFollowActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.left_btn);
    // castView fails if the view is not an ImageButton. The same view is kept in leftBtnView so
    // unbind can detach its listener.
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFollowActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.rightTv = null;
    target.recyclerView = null;
    target.emptyView = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
