/*
 * Gives typed access to the views of layout_audio_notification, whose root is a RelativeLayout.
 * bind finds six ImageView and TextView children by ID in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first one that is missing. inflate builds the
 * layout and then defers to bind. Unlike the bottom-bar bindings, no public field refers to the
 * root, which is reached only through getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class LayoutAudioNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivAudioNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPrev;

  @NonNull
  public final TextView tvAudioTitle;

  private LayoutAudioNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudioClose, @NonNull ImageView ivAudioCover,
      @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioPrev, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioCover = ivAudioCover;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPrev = ivAudioPrev;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent, if given, only supplies layout params, and
    // addView below attaches the root on request.
    View root = inflater.inflate(R.layout.layout_audio_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be named in the exception.
    int id;
    // Each null result breaks out here with id naming the view that was not found.
    missingId: {
      id = R.id.iv_audio_close;
      ImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_cover;
      ImageView ivAudioCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_next;
      ImageView ivAudioNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioNext == null) {
        break missingId;
      }

      // The lookup's type comes from the assignment, so the view with iv_audio_play may be any
      // ImageView subclass; a view of another class throws ClassCastException.
      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_prev;
      ImageView ivAudioPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPrev == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type is detected only
      // after all six lookups have succeeded.
      return new LayoutAudioNotificationBinding((RelativeLayout) rootView, ivAudioClose,
          ivAudioCover, ivAudioNext, ivAudioPlay, ivAudioPrev, tvAudioTitle);
    }
    // If, say, iv_audio_cover is absent, the lookup of iv_audio_close succeeds, the next one
    // breaks out, and the message names the iv_audio_cover resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
