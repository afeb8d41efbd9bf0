/*
 * Wires AdPicFragment's annotated view fields and its back-button click to views in the fragment's
 * layout, and undoes that wiring on unbind. Each lookup throws if its view id is missing, so the
 * layout must contain all four field views and left_btn.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdPicFragment_ViewBinding implements Unbinder {
  private AdPicFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View leftBtnView;

  @UiThread
  public AdPicFragment_ViewBinding(final AdPicFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'click'");
    leftBtnView = view;
    // The debouncing listener collapses quick repeated taps before forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPicFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.viewpager = null;
    target.fl_head = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
