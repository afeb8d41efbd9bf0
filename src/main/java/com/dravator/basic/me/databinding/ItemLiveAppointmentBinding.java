/*
 * Holds typed references to the seven child views of the item_live_appointment layout, whose root
 * is a ConstraintLayout. Both inflate overloads pass the inflated tree to bind. bind resolves each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * points at exactly one view tree.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveAppointmentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RCImageView, so the assignment in bind throws ClassCastException if the view under
   * iv_background is of an unrelated class.
   */
  @NonNull
  public final RCImageView ivBackground;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class under view_circle satisfies the lookup.
   */
  @NonNull
  public final View viewCircle;

  private ItemLiveAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBackground, @NonNull RCImageView ivImage,
      @NonNull ImageView ivOperate, @NonNull ImageView ivState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.ivOperate = ivOperate;
    this.ivState = ivState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the root gets layout parameters. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a null result breaks out of this block with id
    // still naming the absent view. For example, if iv_background exists and iv_image does not,
    // the loop stops at the second step and the message names iv_image.
    missingId: {
      id = R.id.iv_background;
      RCImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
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

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups succeed, so an absent
      // child is reported before a wrong root type.
      return new ItemLiveAppointmentBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          ivOperate, ivState, tvTime, tvTitle, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
