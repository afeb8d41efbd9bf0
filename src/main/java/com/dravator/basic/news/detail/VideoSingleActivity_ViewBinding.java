/*
 * Binds a VideoSingleActivity's video player field and sends clicks on the iv_back view to its
 * myClick(View) method. Only that view is kept here, so unbind can remove its listener.
 */
package com.dravator.basic.news.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoSingleActivity_ViewBinding implements Unbinder {
  public VideoSingleActivity target;

  public View backClickView;

  @UiThread
  public VideoSingleActivity_ViewBinding(VideoSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSingleActivity_ViewBinding(final VideoSingleActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoPlayer'", XYVideoPlayer.class);
    // iv_back is looked up only for its click and is stored on no activity field. That leaves
    // unbind with just the player field to clear.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'myClick'");
    backClickView = view;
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
    VideoSingleActivity target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
