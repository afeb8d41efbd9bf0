/*
 * Binds the news_item_header_leader_topic layout to a holder whose root is a LinearLayout and
 * whose single required child is the RCImageView ivCover. Both inflate overloads end in bind,
 * which looks up that child once and throws if it is absent, so ivCover is never null on a
 * returned instance.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHeaderLeaderTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  private NewsItemHeaderLeaderTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params against it. Attaching is
    // done by the addView below, so attachToParent alone decides whether the root joins parent.
    View root = inflater.inflate(R.layout.news_item_header_leader_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHeaderLeaderTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivCover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new NewsItemHeaderLeaderTopicBinding((LinearLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
