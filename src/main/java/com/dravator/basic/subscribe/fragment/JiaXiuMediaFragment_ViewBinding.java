/*
 * Assigns JiaXiuMediaFragment's title container, indicator and pager fields from an inflated view,
 * and clears them again on unbind. Each lookup throws if its id is missing or the view has the
 * wrong type. Once the target is cleared, a second unbind throws.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JiaXiuMediaFragment_ViewBinding implements Unbinder {
  public JiaXiuMediaFragment target;

  @UiThread
  public JiaXiuMediaFragment_ViewBinding(JiaXiuMediaFragment target, View view) {
    this.target = target;

    // The field name differs from the id ll_tab_title_container; the quoted field name is what
    // appears in the exception message.
    target.llTitleContainer = Utils.findRequiredViewAsType(view, R.id.ll_tab_title_container, "field 'llTitleContainer'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaXiuMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleContainer = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
