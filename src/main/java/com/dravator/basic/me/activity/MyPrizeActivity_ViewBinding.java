/*
 * Looks up MyPrizeActivity's toolbar, back button and title in the layout and assigns them to its
 * fields; unbind sets them back to null. No listeners are attached here, because the activity sets
 * its own back click.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.Utils;

public class MyPrizeActivity_ViewBinding implements Unbinder {
  public MyPrizeActivity target;

  @UiThread
  public MyPrizeActivity_ViewBinding(MyPrizeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrizeActivity_ViewBinding(MyPrizeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", ImageButton.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrizeActivity target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.left_btn = null;
    target.title_tv = null;
  }
}
