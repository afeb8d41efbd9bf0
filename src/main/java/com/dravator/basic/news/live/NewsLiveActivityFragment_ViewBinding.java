/*
 * Fills the two view fields of NewsLiveActivityFragment from a given view by id, throwing if
 * either id is missing or has the wrong type, and clears them again on unbind. A second unbind
 * throws because the target is already null.
 */
package com.dravator.basic.news.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class NewsLiveActivityFragment_ViewBinding implements Unbinder {
  public NewsLiveActivityFragment target;

  @UiThread
  public NewsLiveActivityFragment_ViewBinding(NewsLiveActivityFragment target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLiveActivityFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields marks the binding as used up, which is what makes a
    // repeated call fail.
    this.target = null;

    target.tv_cancel = null;
    target.recyclerView = null;
  }
}
