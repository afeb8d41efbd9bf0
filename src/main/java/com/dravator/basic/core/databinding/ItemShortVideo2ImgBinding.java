/*
 * Binds the item_short_video2_img tree, whose CardView root holds nine required children: an
 * ImageView, a RelativeLayout, five TextViews and two plain Views. Each inflate overload builds
 * the tree and passes it to bind, which checks the children in field order and throws on the first
 * one missing. The field root is not looked up; it is the root view cast to CardView, so root and
 * getRoot always refer to the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemShortVideo2ImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvVisit;

  /**
   * vLeft and vRight are typed only as View, so bind accepts any widget that carries those ids;
   * callers needing a subtype must cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private ItemShortVideo2ImgBinding(@NonNull CardView rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlPic, @NonNull CardView root, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvPraise, @NonNull TextView tvSourceName,
      @NonNull TextView tvVisit, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPraise = tvPraise;
    this.tvSourceName = tvSourceName;
    this.tvVisit = tvVisit;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; the later addView is the only
    // attach step and runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_short_video2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the failing view. For instance, if
    // tv_praise is missing, id is R.id.tv_praise and tv_source_name, tv_visit, v_left and v_right
    // are never searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break the block; a root that is not a
      // CardView throws ClassCastException here, before tv_content is searched.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new ItemShortVideo2ImgBinding((CardView) rootView, ivPic, rlPic, root, tvContent,
          tvDuration, tvPraise, tvSourceName, tvVisit, vLeft, vRight);
    }
    // getResourceName converts the int id into a package:id/name string, and concat appends it to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
