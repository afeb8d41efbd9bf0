/*
 * Holds typed references to the views of the list_item_future_unsigned layout: an RCImageView, a
 * date TextView and two AdjustTextView texts under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when every view is found. Otherwise it throws, naming the first id it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ListItemFutureUnsignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AdjustTextView tvMultipleRewards;

  @NonNull
  public final AdjustTextView tvSignInTitle;

  private ListItemFutureUnsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvDate,
      @NonNull AdjustTextView tvMultipleRewards, @NonNull AdjustTextView tvSignInTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvMultipleRewards = tvMultipleRewards;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFutureUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // keeps the root detached so the step below attaches it only on request.
    View root = inflater.inflate(R.layout.list_item_future_unsigned, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFutureUnsignedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_multiple_rewards;
      AdjustTextView tvMultipleRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleRewards == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      AdjustTextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException, not with the missing-view exception.
      return new ListItemFutureUnsignedBinding((ConstraintLayout) rootView, ivImg, tvDate,
          tvMultipleRewards, tvSignInTitle);
    }
    // Reached only through a break, so id names the first view that was not found. For example, if
    // tv_date is absent the search stops there, tv_multiple_rewards is never looked up, and the
    // message carries the resource name of tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
