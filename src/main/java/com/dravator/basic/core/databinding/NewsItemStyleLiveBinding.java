/*
 * Binds the news_item_style_live layout. It holds two standalone TextViews, tvTopName and tvMore,
 * plus sets of fields suffixed First, Second and Third. Each set has an RCImageView, a state
 * ImageView, a title TextView and a ConstraintLayout Group, and only the First set adds an operate
 * ImageView. inflate builds the tree and bind resolves all fifteen children by ID in a fixed order
 * before constructing the instance. The first absent child ends bind with a NullPointerException
 * naming it, and the root must be a ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * A view binding class for the layout {@code news_item_style_live}.
 */
public final class NewsItemStyleLiveBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot; it is the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group applies a visibility change to every view it references, so changing this one affects
   * those views together rather than a single widget.
   */
  @NonNull
  public final Group groupFirst;

  /**
   * Typed as RCImageView, so the view at this ID must be that class; another type causes a
   * ClassCastException when bind assigns its lookup result.
   */
  @NonNull
  public final RCImageView groupIvImageFirst;

  @NonNull
  public final RCImageView groupIvImageSecond;

  @NonNull
  public final RCImageView groupIvImageThird;

  /**
   * Only the First set has an operate image; the Second and Third sets have no matching field.
   */
  @NonNull
  public final ImageView groupIvOperateFirst;

  @NonNull
  public final ImageView groupIvStateFirst;

  @NonNull
  public final ImageView groupIvStateSecond;

  @NonNull
  public final ImageView groupIvStateThird;

  /**
   * Like groupFirst, a visibility change on this Group reaches all of its referenced views.
   */
  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final TextView groupTvTitleFirst;

  @NonNull
  public final TextView groupTvTitleSecond;

  @NonNull
  public final TextView groupTvTitleThird;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private, so bind is the only caller, and each argument has already passed a null check before
   * it is stored.
   */
  private NewsItemStyleLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFirst,
      @NonNull RCImageView groupIvImageFirst, @NonNull RCImageView groupIvImageSecond,
      @NonNull RCImageView groupIvImageThird, @NonNull ImageView groupIvOperateFirst,
      @NonNull ImageView groupIvStateFirst, @NonNull ImageView groupIvStateSecond,
      @NonNull ImageView groupIvStateThird, @NonNull Group groupSecond, @NonNull Group groupThird,
      @NonNull TextView groupTvTitleFirst, @NonNull TextView groupTvTitleSecond,
      @NonNull TextView groupTvTitleThird, @NonNull TextView tvMore,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.groupIvImageFirst = groupIvImageFirst;
    this.groupIvImageSecond = groupIvImageSecond;
    this.groupIvImageThird = groupIvImageThird;
    this.groupIvOperateFirst = groupIvOperateFirst;
    this.groupIvStateFirst = groupIvStateFirst;
    this.groupIvStateSecond = groupIvStateSecond;
    this.groupIvStateThird = groupIvStateThird;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupTvTitleFirst = groupTvTitleFirst;
    this.groupTvTitleSecond = groupTvTitleSecond;
    this.groupTvTitleThird = groupTvTitleThird;
    this.tvMore = tvMore;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root that bind casts, instead of the
    // parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.news_item_style_live, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleLiveBinding bind(@NonNull View rootView) {
    // Set just before each search, so after a break it holds the ID whose lookup returned null.
    int id;
    missingId: {
      // Lookups run in this order. When several children are absent, only the earliest one here is
      // reported.
      id = R.id.group_first;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_first;
      RCImageView groupIvImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_second;
      RCImageView groupIvImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_image_third;
      RCImageView groupIvImageThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageThird == null) {
        break missingId;
      }

      id = R.id.group_iv_operate_first;
      ImageView groupIvOperateFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvOperateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_first;
      ImageView groupIvStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_second;
      ImageView groupIvStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_state_third;
      ImageView groupIvStateThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateThird == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.group_tv_title_first;
      TextView groupTvTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleFirst == null) {
        break missingId;
      }

      id = R.id.group_tv_title_second;
      TextView groupTvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_title_third;
      TextView groupTvTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleThird == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new NewsItemStyleLiveBinding((ConstraintLayout) rootView, groupFirst, groupIvImageFirst,
          groupIvImageSecond, groupIvImageThird, groupIvOperateFirst, groupIvStateFirst,
          groupIvStateSecond, groupIvStateThird, groupSecond, groupThird, groupTvTitleFirst,
          groupTvTitleSecond, groupTvTitleThird, tvMore, tvTopName);
    }
    // For example, if group_iv_state_second is missing, the break leaves id at
    // R.id.group_iv_state_second and its resource name goes into the message, even when
    // group_tv_title_third is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
