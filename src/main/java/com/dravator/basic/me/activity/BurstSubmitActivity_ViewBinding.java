/*
 * Connects BurstSubmitActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, casts it and stores it in the activity, and routes clicks on eight
 * views to onViewClick through debouncing listeners. unbind reverses this: it nulls the activity's
 * fields, detaches every listener it set, and throws if called a second time.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BurstSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  public BurstSubmitActivity target;

  /**
   * The click targets are kept here so unbind can remove their listeners after the activity's own
   * references are gone.
   */
  public View viewLeftBtn;

  public View viewClearTitle;

  public View viewClearPhone;

  public View viewRightTv;

  public View viewDelVideo;

  public View viewPlayVideo;

  public View viewBtnVideo;

  public View viewBtnImg;

  @UiThread
  public BurstSubmitActivity_ViewBinding(BurstSubmitActivity target) {
    // Without an explicit root, the window's decor view is used to find every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurstSubmitActivity_ViewBinding(BurstSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string if the id is missing, so every bound id
    // must exist in the layout passed in.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    viewLeftBtn = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_title, "field 'clearTitle' and method 'onViewClick'");
    target.clearTitle = Utils.castView(view, R.id.clear_title, "field 'clearTitle'", ImageView.class);
    viewClearTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_phone, "field 'clearPhone' and method 'onViewClick'");
    target.clearPhone = Utils.castView(view, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    viewClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'tvSend' and method 'onViewClick'");
    target.tvSend = Utils.castView(view, R.id.right_tv, "field 'tvSend'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.rl_video_layout, "field 'mVideoLayout'", RelativeLayout.class);
    target.mVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideoImg'", ImageView.class);
    // The delete, play, video and image buttons get click routing only and no activity field.
    view = Utils.findRequiredView(source, R.id.iv_del_video, "method 'onViewClick'");
    viewDelVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_video, "method 'onViewClick'");
    viewPlayVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "method 'onViewClick'");
    viewBtnVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "method 'onViewClick'");
    viewBtnImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BurstSubmitActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call hits the check above.
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.etTitle = null;
    target.clearTitle = null;
    target.etContent = null;
    target.tvLength = null;
    target.recyclerView = null;
    target.etPhone = null;
    target.clearPhone = null;
    target.etLocation = null;
    target.tvSend = null;
    target.mVideoLayout = null;
    target.mVideoImg = null;

    // Removing the listeners drops their references to the activity from the views.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewClearTitle.setOnClickListener(null);
    viewClearTitle = null;
    viewClearPhone.setOnClickListener(null);
    viewClearPhone = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewDelVideo.setOnClickListener(null);
    viewDelVideo = null;
    viewPlayVideo.setOnClickListener(null);
    viewPlayVideo = null;
    viewBtnVideo.setOnClickListener(null);
    viewBtnVideo = null;
    viewBtnImg.setOnClickListener(null);
    viewBtnImg = null;
  }
}
