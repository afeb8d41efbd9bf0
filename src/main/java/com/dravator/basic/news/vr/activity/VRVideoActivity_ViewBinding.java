/*
 * Connects VRVideoActivity's view fields and its onClick method to views in the inflated layout.
 * The constructor looks up each required view, casts it to the field's type and stores it on the
 * activity. For the five clickable ids it also attaches a debouncing listener that forwards to
 * target.onClick. unbind reverses all of this and can run only once.
 */
package com.dravator.basic.news.vr.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VRVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  public VRVideoActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  public View backView;

  public View moreView;

  public View playView;

  public View praiseView;

  public View networkView;

  @UiThread
  public VRVideoActivity_ViewBinding(VRVideoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRVideoActivity_ViewBinding(final VRVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a click that comes right after another bound click, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vr_play_btn, "field 'vr_play_btn' and method 'onClick'");
    target.vr_play_btn = Utils.castView(view, R.id.vr_play_btn, "field 'vr_play_btn'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.currentTimeTv = Utils.findRequiredViewAsType(source, R.id.currentTimeTv, "field 'currentTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.allTimeTv, "field 'endTimeTv'", TextView.class);
    target.playSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_play_video, "field 'playSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'iv_praise' and method 'onClick'");
    target.iv_praise = Utils.castView(view, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vr_praise_number = Utils.findRequiredViewAsType(source, R.id.vr_praise_number, "field 'vr_praise_number'", TextView.class);
    target.rl_network_bg = Utils.findRequiredViewAsType(source, R.id.rl_network_bg, "field 'rl_network_bg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_network_btn, "field 'tv_network_btn' and method 'onClick'");
    target.tv_network_btn = Utils.castView(view, R.id.tv_network_btn, "field 'tv_network_btn'", TextView.class);
    networkView = view;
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
    VRVideoActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.more = null;
    target.vr_play_btn = null;
    target.currentTimeTv = null;
    target.endTimeTv = null;
    target.playSeekbar = null;
    target.iv_praise = null;
    target.vr_praise_number = null;
    target.rl_network_bg = null;
    target.tv_network_btn = null;

    // Listeners are removed so the views no longer reach the activity through target.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    playView.setOnClickListener(null);
    playView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    networkView.setOnClickListener(null);
    networkView = null;
  }
}
