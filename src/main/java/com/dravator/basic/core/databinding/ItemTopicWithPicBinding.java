/*
 * Holds typed references into the item_topic_with_pic layout, whose LinearLayout root doubles as
 * recommendLayout. bind looks up the image, source, time and title views in that order and fails
 * on the first one that is absent. inflate creates the layout and hands it to bind, so both entry
 * points yield fully populated instances.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemTopicWithPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicWithPicBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
      @NonNull LinearLayout recommendLayout, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.recommendLayout = recommendLayout;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicWithPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicWithPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it. A null
    // parent, as from the single-argument overload, leaves root without parent-derived params.
    View root = inflater.inflate(R.layout.item_topic_with_pic, parent, false);
    // attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicWithPicBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces per-view exceptions: every failed check breaks out to the shared
    // throw below, carrying the offending id.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is the recommend layout, so no check or id
      // assignment is needed here, and a missing-view error can never name it.
      LinearLayout recommendLayout = (LinearLayout) rootView;

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopicWithPicBinding((LinearLayout) rootView, ivPic, recommendLayout, tvSource,
          tvTime, tvTitle);
    }
    // getResourceName gives the readable package:id/name form, so a layout without tv_title
    // reports that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
