/*
 * Binds the fragment_reward_gift_rank layout to seven typed fields under a LinearLayout root.
 * These are four TextViews, an EmptyLayout, an RCImageView and a MaxHeightRecyclerView. inflate
 * builds the tree from the layout and hands its root to bind. bind looks up each view by id in
 * field order and creates the binding only once all seven are found, so callers never see a
 * binding with a null field. A missing view stops the lookups at that point, and bind throws with
 * that view's resource name.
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

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.community.widget.MaxHeightRecyclerView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentRewardGiftRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentUserNameTv;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Typed RCImageView: bind casts the view under headImgIv to this class, so the layout must place
   * that exact type or a subclass there.
   */
  @NonNull
  public final RCImageView headImgIv;

  @NonNull
  public final TextView rankTv;

  /**
   * Typed MaxHeightRecyclerView, so the view at the recyclerView id must be that class; a plain
   * RecyclerView there throws ClassCastException in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView toRewardTv;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private FragmentRewardGiftRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentUserNameTv, @NonNull EmptyLayout emptyLayout,
      @NonNull RCImageView headImgIv, @NonNull TextView rankTv,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tipsTv,
      @NonNull TextView toRewardTv) {
    this.rootView = rootView;
    this.currentUserNameTv = currentUserNameTv;
    this.emptyLayout = emptyLayout;
    this.headImgIv = headImgIv;
    this.rankTv = rankTv;
    this.recyclerView = recyclerView;
    this.tipsTv = tipsTv;
    this.toRewardTv = toRewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own LinearLayout root rather than the parent, which bind casts;
    // the view is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_reward_gift_rank, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardGiftRankBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // These ids are written in camelCase, so the layout must declare them with exactly these
      // names for the lookups to match.
      id = R.id.currentUserNameTv;
      TextView currentUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentUserNameTv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headImgIv;
      RCImageView headImgIv = ViewBindings.findChildViewById(rootView, id);
      if (headImgIv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.toRewardTv;
      TextView toRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (toRewardTv == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all seven lookups have succeeded.
      return new FragmentRewardGiftRankBinding((LinearLayout) rootView, currentUserNameTv,
          emptyLayout, headImgIv, rankTv, recyclerView, tipsTv, toRewardTv);
    }
    // Example: if headImgIv is missing, the name and empty views are found first, id holds
    // R.id.headImgIv, and the message ends with id/headImgIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
