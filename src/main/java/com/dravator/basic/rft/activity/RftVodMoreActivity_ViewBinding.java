/*
 * Binds the four views of RftVodMoreActivity into its fields from a source view: back button,
 * title, list and empty layout. It adds no click handling. unbind clears the four fields and may
 * be called only once.
 */
package com.dravator.basic.rft.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

import butterknife.internal.Utils;

public class RftVodMoreActivity_ViewBinding implements Unbinder {
  public RftVodMoreActivity target;

  @UiThread
  public RftVodMoreActivity_ViewBinding(RftVodMoreActivity target) {
    // Looks the ids up within the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RftVodMoreActivity_ViewBinding(RftVodMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view's type
    // differs.
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RftVodMoreActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.title_tv = null;
    target.recyclerView = null;
    target.emptyLayout = null;
  }
}
