/*
 * Connects the video-detail layout to code through ViewBinding. A LinearLayout root carries descTv
 * and a PdmiVideoPlayer. inflate creates the views and hands them to bind. bind resolves each
 * child by ID in field order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiVideoPlayer;

public final class RmcbFragmentVideoDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final PdmiVideoPlayer videoPlayer;

  private RmcbFragmentVideoDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descTv, @NonNull PdmiVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentVideoDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Because attach is false, root is the
    // inflated view itself and is safe to hand to bind.
    View root = inflater.inflate(R.layout.rmcb_fragment_video_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentVideoDetail2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.descTv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The resource ID is video_player while the field is videoPlayer. A search for the field
      // name in the layout will not find it.
      id = R.id.video_player;
      PdmiVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new RmcbFragmentVideoDetail2Binding((LinearLayout) rootView, descTv, videoPlayer);
    }
    // id is whichever of descTv or video_player was last assigned before the break, and it becomes
    // the named resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
