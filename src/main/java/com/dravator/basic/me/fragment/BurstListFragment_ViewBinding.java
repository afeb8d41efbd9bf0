/*
 * Connects BurstListFragment to its layout. The constructor finds btn_burst, stores it in btnBurst
 * and routes its clicks through a debouncing listener to onClick. unbind reverses both and throws
 * if called a second time.
 */
package com.dravator.basic.me.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BurstListFragment_ViewBinding implements Unbinder {
  public BurstListFragment target;

  public View view1842;

  @UiThread
  public BurstListFragment_ViewBinding(final BurstListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no btn_burst. The view
    // is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_burst, "field 'btnBurst' and method 'onClick'");
    target.btnBurst = Utils.castView(view, R.id.btn_burst, "field 'btnBurst'", Button.class);
    view1842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BurstListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBurst = null;

    view1842.setOnClickListener(null);
    view1842 = null;
  }
}
