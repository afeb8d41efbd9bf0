/*
 * Wraps the broadcast-item layout, with a ConstraintLayout root, an image, a live tag and two
 * texts for channel and program names. inflate builds the view tree and passes it to bind. bind
 * looks up each of the four children once and fails on the first absent one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RtfBroadcastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvProgramName;

  private RtfBroadcastItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLiveTag, @NonNull TextView tvChannelName,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.tvChannelName = tvChannelName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfBroadcastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is false returns the new root with layout params fitted to
    // that parent. The addView call that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rtf_broadcast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfBroadcastItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Four lookups in fixed order: iv_img, iv_live_tag, tv_channel_name, tv_program_name. Each
    // sets id first, so a break leaves the failing id in place for the message.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new RtfBroadcastItemBinding((ConstraintLayout) rootView, ivImg, ivLiveTag,
          tvChannelName, tvProgramName);
    }
    // The message uses the resource name, in package:id/entry form, of the first missing id, not
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
