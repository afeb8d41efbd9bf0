/*
 * Binds a media thumbnail item: an RCImageView for the picture, plus a delete icon and a
 * play-video icon, all inside a FrameLayout root. inflate builds the item and passes its root to
 * bind. bind resolves the three children by id and throws naming the first one absent, so a
 * returned binding never has a null view.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivPlayVideo;

  private ScItemMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull RCImageView ivImage, @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent because attachToRoot is false, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.sc_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemMediaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go iv_del, iv_image, iv_play_video. id is set before each one, so a break leaves it
    // naming the lookup that failed.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      return new ScItemMediaBinding((FrameLayout) rootView, ivDel, ivImage, ivPlayVideo);
    }
    // For example, a layout without the play icon passes the first two lookups and reports the
    // resource name of iv_play_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
