/*
 * Wraps one inflated list-item layout whose root is a RelativeLayout, holding its image,
 * play-state icon, time and title views as final fields. Both inflate overloads end in bind, which
 * finds each child by id once, so callers read the fields instead of searching the view tree
 * again.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RftListItemOnDemandBinding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot; bind casts the view it receives to RelativeLayout,
   * so binding a view of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RftListItemOnDemandBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
                                     @NonNull ImageView ivPlayState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlayState = ivPlayState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftListItemOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftListItemOnDemandBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // false so the inflated root itself is returned rather than the parent. The addView call below
    // then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rft_list_item_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftListItemOnDemandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, and a null result breaks out past the return, so the
    // first absent view in this order is reported. For example, if tv_time is missing, id still
    // holds R.id.tv_time when the exception is built.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RftListItemOnDemandBinding((RelativeLayout) rootView, ivImg, ivPlayState, tvTime,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
