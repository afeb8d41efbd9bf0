/*
 * Binds the activity_common_play layout. inflate builds the layout and passes it to bind, which
 * looks up the player view by id and wraps it together with the root LinearLayout. If the player
 * is missing, bind throws a NullPointerException that names the missing resource.
 */
package com.dravator.gsyplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.gsyplayer.R;

public final class ActivityCommonPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer gsyVideoView;

  private ActivityCommonPlayBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer gsyVideoView) {
    this.rootView = rootView;
    this.gsyVideoView = gsyVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the binding root is always the inflated
    // view. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPlayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id, which then goes into the exception message.
    missingId: {
      id = R.id.gsy_video_view;
      StandardGSYVideoPlayer gsyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityCommonPlayBinding((LinearLayout) rootView, gsyVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
