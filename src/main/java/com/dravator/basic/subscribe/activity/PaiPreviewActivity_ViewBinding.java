/*
 * Binds the views of PaiPreviewActivity's layout into its fields with Butter Knife and sends
 * clicks on the big state icon, the left button and the small state icon to its onViewClicked,
 * which tells them apart by view id. The constructor does all lookups in one pass. unbind reverses
 * that pass, clearing the activity's fields and detaching the three listeners through the views
 * held here. unbind works once after construction, because a second call finds target null and
 * throws.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.core.widget.media.XYVerticalVideoPlayer;
import com.dravator.basic.subscribe.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaiPreviewActivity_ViewBinding implements Unbinder {
  public PaiPreviewActivity target;

  /**
   * Held only so unbind can detach its click listener; the activity field that points at the same
   * view is cleared separately.
   */
  public View stateBigView;

  public View leftBtnView;

  public View stateView;

  @UiThread
  public PaiPreviewActivity_ViewBinding(PaiPreviewActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiPreviewActivity_ViewBinding(final PaiPreviewActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVerticalVideoPlayer.class);
    target.ll_detail_comment = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment, "field 'll_detail_comment'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView; the quoted description is used only in those error messages.
    view = Utils.findRequiredView(source, R.id.iv_p_state_big, "field 'iv_p_state_big' and method 'onViewClicked'");
    target.iv_p_state_big = Utils.castView(view, R.id.iv_p_state_big, "field 'iv_p_state_big'", ImageView.class);
    stateBigView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.video_seekBar = Utils.findRequiredViewAsType(source, R.id.video_seekBar, "field 'video_seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_p_state, "field 'videoBtn' and method 'onViewClicked'");
    target.videoBtn = Utils.castView(view, R.id.iv_p_state, "field 'videoBtn'", ImageView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.tv_p_current_time, "field 'currentTime'", TextView.class);
    target.toalTime = Utils.findRequiredViewAsType(source, R.id.tv_p_total_time, "field 'toalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of touching half-cleared state.
    this.target = null;

    target.videoPlayer = null;
    target.ll_detail_comment = null;
    target.iv_p_state_big = null;
    target.leftBtn = null;
    target.video_seekBar = null;
    target.videoBtn = null;
    target.currentTime = null;
    target.toalTime = null;

    stateBigView.setOnClickListener(null);
    stateBigView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    stateView.setOnClickListener(null);
    stateView = null;
  }
}
