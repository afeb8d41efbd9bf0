/*
 * Binds the layout priralor_video_handphoto_cover, whose ConstraintLayout root holds one
 * ImageView, ivPlayerCover. inflate builds the view tree and passes the root to bind. bind looks
 * the image up once and throws a NullPointerException naming the ID if it is absent. With a single
 * lookup, the check is written inline instead of through a labeled block.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

public final class PriralorVideoHandphotoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayerCover;

  private PriralorVideoHandphotoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayerCover) {
    this.rootView = rootView;
    this.ivPlayerCover = ivPlayerCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorVideoHandphotoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorVideoHandphotoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.priralor_video_handphoto_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorVideoHandphotoCoverBinding bind(@NonNull View rootView) {
    int id = R.id.iv_player_cover;
    ImageView ivPlayerCover = ViewBindings.findChildViewById(rootView, id);
    if (ivPlayerCover == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast is unchecked; passing a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    return new PriralorVideoHandphotoCoverBinding((ConstraintLayout) rootView, ivPlayerCover);
  }
}
