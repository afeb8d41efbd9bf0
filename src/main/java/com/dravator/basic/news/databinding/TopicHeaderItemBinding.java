/*
 * Binds the topic header layout: a CommonCarouselView, an EndTextView, an ImageView and a divider
 * View, all found by id under a ConstraintLayout root. Inflation hands the root to bind. bind
 * checks the four children in a fixed order, reuses the root as llHeaderView, and throws with the
 * first id that is missing.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class TopicHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EndTextView endTvDesc;

  @NonNull
  public final ImageView ivPic;

  /**
   * The same instance as the root that getRoot returns. bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout llHeaderView;

  @NonNull
  public final View viewDivider;

  private TopicHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull EndTextView endTvDesc, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout llHeaderView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.endTvDesc = endTvDesc;
    this.ivPic = ivPic;
    this.llHeaderView = llHeaderView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on each call. parent only shapes the layout params, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.topic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // Custom views are matched by id only. If the view under R.id.banner is of another type, the
      // assignment throws ClassCastException.
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.end_tv_desc;
      EndTextView endTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (endTvDesc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This step does no lookup and does not update id, so a failure on view_divider still
      // reports that id.
      ConstraintLayout llHeaderView = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TopicHeaderItemBinding((ConstraintLayout) rootView, banner, endTvDesc, ivPic,
          llHeaderView, viewDivider);
    }
    // Example: with banner and end_tv_desc present but iv_pic absent, id is R.id.iv_pic, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
