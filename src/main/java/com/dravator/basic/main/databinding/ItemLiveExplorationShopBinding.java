/*
 * Binds the item_live_exploration_shop layout, whose root is a ConstraintLayout, to an
 * RCImageView, an ImageView and a TextView. inflate creates the tree, optionally adds it to a
 * parent, and always finishes in bind. bind either returns a binding whose three child fields are
 * all non-null or throws naming the first missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveExplorationShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveExplorationShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivPic, @NonNull ImageView ivState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under this code's control. A
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveExplorationShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name the missing one.
    int id;
    // Each lookup sets id before searching, so whichever lookup breaks out leaves its own id
    // behind for the error message.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException even though every lookup succeeded.
      return new ItemLiveExplorationShopBinding((ConstraintLayout) rootView, ivPic, ivState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
