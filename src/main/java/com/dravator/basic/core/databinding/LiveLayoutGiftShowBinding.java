/*
 * Binds the gift show layout, a ConstraintLayout root, to seven typed children. These are an
 * RCImageView avatar, a RelativeLayout gift container, the gift image, gift name, name tip and
 * user name text views, and a StrokeTextView for the count. The inflate overloads inflate
 * live_layout_gift_show and pass the root to bind. bind resolves each child in order and returns a
 * binding only if none is missing; any gap ends in a NullPointerException naming the first missing
 * id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.gift.anim.StrokeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LiveLayoutGiftShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView liveIdAvatar;

  @NonNull
  public final RelativeLayout liveIdGiftContainer;

  @NonNull
  public final ImageView liveIdGiftImage;

  @NonNull
  public final TextView liveIdGiftName;

  @NonNull
  public final TextView liveIdGiftNameTip;

  /**
   * Typed as StrokeTextView, so the layout's live_id_gift_num view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final StrokeTextView liveIdGiftNum;

  @NonNull
  public final TextView liveIdName;

  private LiveLayoutGiftShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView liveIdAvatar, @NonNull RelativeLayout liveIdGiftContainer,
      @NonNull ImageView liveIdGiftImage, @NonNull TextView liveIdGiftName,
      @NonNull TextView liveIdGiftNameTip, @NonNull StrokeTextView liveIdGiftNum,
      @NonNull TextView liveIdName) {
    this.rootView = rootView;
    this.liveIdAvatar = liveIdAvatar;
    this.liveIdGiftContainer = liveIdGiftContainer;
    this.liveIdGiftImage = liveIdGiftImage;
    this.liveIdGiftName = liveIdGiftName;
    this.liveIdGiftNameTip = liveIdGiftNameTip;
    this.liveIdGiftNum = liveIdGiftNum;
    this.liveIdName = liveIdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_gift_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutGiftShowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Order decides the error. If both live_id_gift_name_tip and live_id_name are missing, the
    // message reports the tip, because it is checked fifth and the name seventh.
    missingId: {
      id = R.id.live_id_avatar;
      // The generic lookup casts to the declared type, so a wrong view class throws
      // ClassCastException here instead of being reported as missing.
      RCImageView liveIdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveIdAvatar == null) {
        break missingId;
      }

      id = R.id.live_id_gift_container;
      RelativeLayout liveIdGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftContainer == null) {
        break missingId;
      }

      id = R.id.live_id_gift_image;
      ImageView liveIdGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftImage == null) {
        break missingId;
      }

      id = R.id.live_id_gift_name;
      TextView liveIdGiftName = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftName == null) {
        break missingId;
      }

      id = R.id.live_id_gift_name_tip;
      TextView liveIdGiftNameTip = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftNameTip == null) {
        break missingId;
      }

      id = R.id.live_id_gift_num;
      StrokeTextView liveIdGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (liveIdGiftNum == null) {
        break missingId;
      }

      id = R.id.live_id_name;
      TextView liveIdName = ViewBindings.findChildViewById(rootView, id);
      if (liveIdName == null) {
        break missingId;
      }

      // All seven children exist at this point; only the cast of the root itself can still fail.
      return new LiveLayoutGiftShowBinding((ConstraintLayout) rootView, liveIdAvatar,
          liveIdGiftContainer, liveIdGiftImage, liveIdGiftName, liveIdGiftNameTip, liveIdGiftNum,
          liveIdName);
    }
    // Built from the id left by the failed lookup, giving the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
