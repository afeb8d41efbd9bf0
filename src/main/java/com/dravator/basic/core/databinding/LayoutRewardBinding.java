/*
 * Binds a RelativeLayout inflated from R.layout.layout_reward to an AppreciatesLayout, a
 * LinearLayout and two TextViews. Every inflate path ends in bind, which looks up the children in
 * declaration order and builds the instance only when all are present. The first one absent ends
 * the lookup and is named in a NullPointerException. rlReward and the private root are one object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.AppreciatesLayout;

public final class LayoutRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppreciatesLayout appreciatesLayout;

  @NonNull
  public final TextView appreciatesTv;

  @NonNull
  public final LinearLayout baseAppreciatesLayout;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvReward;

  private LayoutRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppreciatesLayout appreciatesLayout, @NonNull TextView appreciatesTv,
      @NonNull LinearLayout baseAppreciatesLayout, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.appreciatesLayout = appreciatesLayout;
    this.appreciatesTv = appreciatesTv;
    this.baseAppreciatesLayout = baseAppreciatesLayout;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted because the addView below does it, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.appreciates_layout;
      // AppreciatesLayout comes from this project's widget package; the view under
      // appreciates_layout must be that class or a subclass, or the assignment throws
      // ClassCastException.
      AppreciatesLayout appreciatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (appreciatesLayout == null) {
        break missingId;
      }

      id = R.id.appreciates_tv;
      TextView appreciatesTv = ViewBindings.findChildViewById(rootView, id);
      if (appreciatesTv == null) {
        break missingId;
      }

      id = R.id.base_appreciates_layout;
      LinearLayout baseAppreciatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseAppreciatesLayout == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since the root is this view. It runs
      // after three lookups, so any of those that is missing is reported first.
      RelativeLayout rlReward = (RelativeLayout) rootView;

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutRewardBinding((RelativeLayout) rootView, appreciatesLayout, appreciatesTv,
          baseAppreciatesLayout, rlReward, tvReward);
    }
    // If both appreciates_tv and tv_reward are missing, id still holds appreciates_tv when the
    // block is left, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
