/*
 * Connects AdVideoFragment's player, back button and float icon fields to views in its layout, and
 * routes taps on both buttons to one click method, which tells them apart by view id. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FloatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdVideoFragment_ViewBinding implements Unbinder {
  private AdVideoFragment target;

  private View leftBtnView;

  /**
   * Held alongside leftBtnView so unbind can remove both click listeners.
   */
  private View ivFloatView;

  @UiThread
  public AdVideoFragment_ViewBinding(final AdVideoFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    View view;
    // One lookup serves both the ivBack field and the click handler, and castView then checks that
    // the view found is an ImageButton.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.left_btn, "field 'ivBack'", ImageButton.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_float, "field 'ivFloat' and method 'click'");
    target.ivFloat = Utils.castView(view, R.id.iv_float, "field 'ivFloat'", FloatImageView.class);
    ivFloatView = view;
    // Debounced like the back button, so quick repeated taps are collapsed before reaching click.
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
    AdVideoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.ivBack = null;
    target.ivFloat = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    ivFloatView.setOnClickListener(null);
    ivFloatView = null;
  }
}
