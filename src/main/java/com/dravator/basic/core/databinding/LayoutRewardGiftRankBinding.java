/*
 * Gives typed access to the views of the layout_reward_gift_rank layout. Either inflate overload
 * inflates that layout and passes the root to bind. bind finds each required child by id and only
 * then builds an instance through the private constructor. bind can also be called directly on a
 * view inflated elsewhere, and every reference stays fixed to that one view tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutRewardGiftRankBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind gets it by casting the view it receives, so a root that is not a
   * LinearLayout throws ClassCastException, but only after all four lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView headImgIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView rankTv;

  private LayoutRewardGiftRankBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView headImgIv, @NonNull TextView nickNameTv, @NonNull TextView numberTv,
      @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.headImgIv = headImgIv;
    this.nickNameTv = nickNameTv;
    this.numberTv = numberTv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, but passing parent still lets the inflater build layout params for
    // the root. The addView below does any attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reward_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardGiftRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this order and break out on the first null, so if both headImgIv and rankTv
    // were absent, the message would name headImgIv.
    missingId: {
      id = R.id.headImgIv;
      RCImageView headImgIv = ViewBindings.findChildViewById(rootView, id);
      if (headImgIv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      return new LayoutRewardGiftRankBinding((LinearLayout) rootView, headImgIv, nickNameTv,
          numberTv, rankTv);
    }
    // Reached only through a break. getResourceName turns the failed id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
