/*
 * Inflates or wraps item_leader_detail_card, a CardView containing a ConstraintLayout
 * cl_container, an RCImageView iv_head and two TextViews, tv_intro and tv_name. Both inflate
 * overloads build the view tree and pass it to bind. bind locates the four children in a fixed
 * order and constructs the binding, or throws with the name of the first absent id. Unlike the
 * card2 layout, the container here is a ConstraintLayout and is looked up first.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemLeaderDetailCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RCImageView ivHead,
      @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivHead = ivHead;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater never attaches; attachment happens only in the branch below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run cl_container, iv_head, tv_intro, tv_name. If cl_container and tv_name are both
    // absent, the message names cl_container.
    missingId: {
      id = R.id.cl_container;
      // The generic lookup casts to ConstraintLayout, so a view with this id of another type
      // throws ClassCastException instead of breaking.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RCImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups succeed.
      return new ItemLeaderDetailCardBinding((CardView) rootView, clContainer, ivHead, tvIntro,
          tvName);
    }
    // Builds the readable name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
