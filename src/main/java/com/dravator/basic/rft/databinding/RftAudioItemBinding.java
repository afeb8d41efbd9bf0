/*
 * Binds the audio item layout R.layout.rft_audio_item to five typed views: a FrameLayout, two
 * TextViews and two ImageViews under a RelativeLayout root. inflate creates the tree and then
 * calls bind. bind can also be called directly on an existing view, and that view must then
 * contain all five ids below it. Lookup order determines which id an error reports.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final TextView reportDes;

  @NonNull
  public final ImageView reportPlayState;

  @NonNull
  public final ImageView reportThumb;

  @NonNull
  public final TextView reportTime;

  /**
   * Private, so callers must go through bind, which rejects a tree that lacks any of the five
   * views.
   */
  private RftAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flReport,
      @NonNull TextView reportDes, @NonNull ImageView reportPlayState,
      @NonNull ImageView reportThumb, @NonNull TextView reportTime) {
    this.rootView = rootView;
    this.flReport = flReport;
    this.reportDes = reportDes;
    this.reportPlayState = reportPlayState;
    this.reportThumb = reportThumb;
    this.reportTime = reportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater; attaching, if requested, happens
    // through addView so that bind receives the item's own root.
    View root = inflater.inflate(R.layout.rft_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftAudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each result is checked right away. For example, if report_des is absent, the block is left
      // before report_play_state is looked up.
      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.report_des;
      TextView reportDes = ViewBindings.findChildViewById(rootView, id);
      if (reportDes == null) {
        break missingId;
      }

      id = R.id.report_play_state;
      ImageView reportPlayState = ViewBindings.findChildViewById(rootView, id);
      if (reportPlayState == null) {
        break missingId;
      }

      id = R.id.report_thumb;
      ImageView reportThumb = ViewBindings.findChildViewById(rootView, id);
      if (reportThumb == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the child lookups do not check this.
      return new RftAudioItemBinding((RelativeLayout) rootView, flReport, reportDes, reportPlayState,
          reportThumb, reportTime);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
