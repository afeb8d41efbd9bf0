/*
 * Holds typed references to the views of the item_service_second layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind, which checks the three required
 * children by id and throws on the first one missing.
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

public final class ItemServiceSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind fills it from rootView itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLive;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemServiceSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLive, @NonNull ImageView ivAddImg, @NonNull RCImageView ivImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLive = itemLive;
    this.ivAddImg = ivAddImg;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps a single path into bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLive is the root, so it needs no lookup and id is not set until the first child
      // search.
      ConstraintLayout itemLive = (ConstraintLayout) rootView;

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The lookup result is cast to the local's type, so a view under iv_img that is not an
      // RCImageView fails with ClassCastException.
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemServiceSecondBinding((ConstraintLayout) rootView, itemLive, ivAddImg, ivImg,
          tvName);
    }
    // Reached only by a break, when id is the id whose view was missing; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
