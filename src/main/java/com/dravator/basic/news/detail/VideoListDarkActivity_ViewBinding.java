/*
 * Binds a VideoListDarkActivity's back button, title text and toolbar into its fields. Back-button
 * clicks go to the activity's no-argument onViewClicked, which finishes it. unbind clears those
 * fields and the listener, and may be called only once.
 */
package com.dravator.basic.news.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoListDarkActivity_ViewBinding implements Unbinder {
  public VideoListDarkActivity target;

  public View leftClickView;

  @UiThread
  public VideoListDarkActivity_ViewBinding(VideoListDarkActivity target) {
    // The decor view covers the whole window, so each id below is searched across the activity's
    // full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListDarkActivity_ViewBinding(final VideoListDarkActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View argument is dropped because the target method takes none.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListDarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleTv = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
