/*
 * Binds SettingActivity's view fields and click handling to a view hierarchy, and later undoes
 * that binding. The constructor looks up each required view under source by id and casts it into
 * the matching activity field. For six clickable views it installs a debouncing listener that
 * forwards the click to target.onViewClicked, and it also keeps those six views in its own fields.
 * unbind may run once after construction: it nulls the activity's fields, detaches each stored
 * listener and drops the stored views.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public SettingActivity target;

  /**
   * Kept separately from target.leftBtn so unbind can still reach the view to detach its listener
   * after the activity's fields are nulled.
   */
  public View viewLeftBtn;

  public View viewLogout;

  public View viewCleanCache;

  public View viewAboutUs;

  public View viewBroadcastSetting;

  public View viewPrivacy;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error message.
    target.rl_recommend_switch = Utils.findRequiredViewAsType(source, R.id.rl_recommend_switch, "field 'rl_recommend_switch'", RelativeLayout.class);
    target.btn_push_switch = Utils.findRequiredViewAsType(source, R.id.btn_push_switch, "field 'btn_push_switch'", MyToggleButton.class);
    target.btn_wifi_switch = Utils.findRequiredViewAsType(source, R.id.btn_wifi_switch, "field 'btn_wifi_switch'", MyToggleButton.class);
    target.btn_night_switch = Utils.findRequiredViewAsType(source, R.id.btn_night_switch, "field 'btn_night_switch'", MyToggleButton.class);
    target.btn_recommend_switch = Utils.findRequiredViewAsType(source, R.id.btn_recommend_switch, "field 'btn_recommend_switch'", MyToggleButton.class);
    target.btn_small_video_switch = Utils.findRequiredViewAsType(source, R.id.btn_small_video_switch, "field 'btn_small_video_switch'", MyToggleButton.class);
    target.rl_small_video_switch = Utils.findRequiredViewAsType(source, R.id.rl_small_video_switch, "field 'rl_small_video_switch'", RelativeLayout.class);
    // Views that carry both a field and a click handler are looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    viewLeftBtn = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once; v is the clicked view, which lets one handler branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvCleanCache = Utils.findRequiredViewAsType(source, R.id.tv_clean_cache, "field 'tvCleanCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This and the next three ids have no field on the activity, only a click listener, so the
    // View is held only here for unbind to release.
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "method 'onViewClicked'");
    viewCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_broadcast_setting, "method 'onViewClicked'");
    viewBroadcastSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails fast instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.rl_recommend_switch = null;
    target.btn_push_switch = null;
    target.btn_wifi_switch = null;
    target.btn_night_switch = null;
    target.btn_recommend_switch = null;
    target.btn_small_video_switch = null;
    target.rl_small_video_switch = null;
    target.leftBtn = null;
    target.titleTv = null;
    target.tvCleanCache = null;
    target.btn_logout = null;

    // Removing each listener drops the anonymous listener's captured reference to target, so the
    // view no longer holds the activity.
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewBroadcastSetting.setOnClickListener(null);
    viewBroadcastSetting = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
