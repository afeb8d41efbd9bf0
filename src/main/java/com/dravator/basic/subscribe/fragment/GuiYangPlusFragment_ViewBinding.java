/*
 * Fills GuiYangPlusFragment's view fields from an inflated hierarchy and sends clicks on the
 * "more" text to its myClick handler, then undoes both in unbind. The constructor looks up each
 * required view and throws if an id is missing or the view has the wrong type. unbind nulls the
 * fields and detaches the listener, and it may run only once.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuiYangPlusFragment_ViewBinding implements Unbinder {
  public GuiYangPlusFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  public View tvMoreView;

  @UiThread
  public GuiYangPlusFragment_ViewBinding(final GuiYangPlusFragment target, View view) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlRoot = Utils.findRequiredViewAsType(view, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.vTitleBackground = Utils.findRequiredViewAsType(view, R.id.v_title_background, "field 'vTitleBackground'", RelativeLayout.class);
    // tv_more is fetched once as a plain view so it serves as both the field and the click source;
    // the description names both for the error message.
    view = Utils.findRequiredView(view, R.id.tv_more, "field 'tvMore' and method 'myClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to myClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiYangPlusFragment target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.rlRoot = null;
    target.vTitleBackground = null;
    target.tvMore = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
