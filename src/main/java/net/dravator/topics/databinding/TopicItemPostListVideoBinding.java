/*
 * Wraps the video post list item layout: the shared top section as a nested binding, a video
 * player and the layout that contains it. inflate routes through bind, which resolves the three
 * IDs in order and throws on the first missing one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import net.dravator.topics.R;

public final class TopicItemPostListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopicItemPostListTopBinding ljTopContainer;

  @NonNull
  public final XYVideoPlayer ljVideo;

  @NonNull
  public final RCRelativeLayout ljVideoContainer;

  private TopicItemPostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopicItemPostListTopBinding ljTopContainer, @NonNull XYVideoPlayer ljVideo,
      @NonNull RCRelativeLayout ljVideoContainer) {
    this.rootView = rootView;
    this.ljTopContainer = ljTopContainer;
    this.ljVideo = ljVideo;
    this.ljVideoContainer = ljVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is inflated detached and then
    // added with addView.
    View root = inflater.inflate(R.layout.topic_item_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lj_top_container;
      View ljTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljTopContainer == null) {
        break missingId;
      }
      // The nested bind runs before lj_video is looked up, so a missing view inside the top
      // section throws before the video views are checked, naming the inner ID.
      TopicItemPostListTopBinding binding_ljTopContainer = TopicItemPostListTopBinding.bind(ljTopContainer);

      // id is reassigned before each lookup so the throw below reports whichever one failed.
      id = R.id.lj_video;
      XYVideoPlayer ljVideo = ViewBindings.findChildViewById(rootView, id);
      if (ljVideo == null) {
        break missingId;
      }

      id = R.id.lj_video_container;
      RCRelativeLayout ljVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ljVideoContainer == null) {
        break missingId;
      }

      // All three views were found at this point; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead.
      return new TopicItemPostListVideoBinding((ConstraintLayout) rootView,
          binding_ljTopContainer, ljVideo, ljVideoContainer);
    }
    // Only reached via break; getResourceName formats the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
