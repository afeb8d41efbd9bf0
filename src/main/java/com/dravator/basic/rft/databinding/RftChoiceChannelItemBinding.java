/*
 * Binds the three child views of the rft_choice_channel_item layout, whose root must be a
 * LinearLayout, to final typed fields. Either inflate overload creates the tree and delegates to
 * bind. bind checks ivImg, ivLivingTag and tvName in that order, throws on the first absent one,
 * and otherwise builds the binding around the given root.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftChoiceChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivingTag;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private RftChoiceChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
                                      @NonNull ImageView ivLivingTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivingTag = ivLivingTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root. attachToParent true requires a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.rft_choice_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChoiceChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Failed lookups break here with id still set to the missing view, so only the first absent
    // view is named. For example, a layout lacking iv_living_tag reports that id and never looks
    // up tv_name.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living_tag;
      ImageView ivLivingTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new RftChoiceChannelItemBinding((LinearLayout) rootView, ivImg, ivLivingTag, tvName);
    }
    // Turns the failing id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
