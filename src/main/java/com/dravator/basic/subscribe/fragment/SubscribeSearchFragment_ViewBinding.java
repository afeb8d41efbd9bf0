/*
 * Binds the magic indicator, view pager and empty view of a SubscribeSearchFragment layout into
 * its fields, and clears those fields again on unbind.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SubscribeSearchFragment_ViewBinding implements Unbinder {
  public SubscribeSearchFragment target;

  @UiThread
  public SubscribeSearchFragment_ViewBinding(SubscribeSearchFragment target, View source) {
    this.target = target;

    target.magicIndicatorSearch = Utils.findRequiredViewAsType(source, R.id.magic_indicator_search, "field 'magicIndicatorSearch'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeSearchFragment target = this.target;
    // A second unbind throws, because the target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorSearch = null;
    target.viewPager = null;
    target.emptyView = null;
  }
}
