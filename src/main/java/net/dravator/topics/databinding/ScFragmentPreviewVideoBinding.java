/*
 * Binds a video preview layout: a FrameLayout root containing one LiveGSYVideoPlayer. Both inflate
 * overloads end in bind, which requires the player to be found by id before constructing the
 * binding. As a result, videoPlayer is never null on a returned instance.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.gsyplayer.LiveGSYVideoPlayer;

import net.dravator.topics.R;

public final class ScFragmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveGSYVideoPlayer videoPlayer;

  private ScFragmentPreviewVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LiveGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and the root's layout_ attributes yield no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_fragment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentPreviewVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.video_player;
      LiveGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The binding is built only after the player lookup succeeds. The root must be a
      // FrameLayout, or this cast throws ClassCastException, which bypasses the missing-id message
      // below.
      return new ScFragmentPreviewVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
