/*
 * Binds a ConstraintLayout inflated from R.layout.layout_personal_header to final fields for its
 * image view and three text views. Both inflate overloads finish in bind. bind resolves each child
 * by id and returns an instance only if every one is found; otherwise it throws with the resource
 * name of the absent id. The includePersonal field and the private root are the same object.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class LayoutPersonalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includePersonal;

  @NonNull
  public final ImageView ivQuestImg;

  @NonNull
  public final TextView tvQuestName;

  @NonNull
  public final TextView tvQuestSign;

  @NonNull
  public final TextView tvQuestTime;

  private LayoutPersonalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includePersonal, @NonNull ImageView ivQuestImg,
      @NonNull TextView tvQuestName, @NonNull TextView tvQuestSign, @NonNull TextView tvQuestTime) {
    this.rootView = rootView;
    this.includePersonal = includePersonal;
    this.ivQuestImg = ivQuestImg;
    this.tvQuestName = tvQuestName;
    this.tvQuestSign = tvQuestSign;
    this.tvQuestTime = tvQuestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is always false because addView does the
    // attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_personal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is itself this view, so it is cast rather than looked up; a root of another class
      // throws ClassCastException before any child is checked.
      ConstraintLayout includePersonal = (ConstraintLayout) rootView;

      id = R.id.iv_quest_img;
      // The local's type fixes the generic result of findChildViewById, so a non-ImageView under
      // this id throws ClassCastException here rather than breaking out.
      ImageView ivQuestImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestImg == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      TextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_quest_sign;
      TextView tvQuestSign = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestSign == null) {
        break missingId;
      }

      id = R.id.tv_quest_time;
      TextView tvQuestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTime == null) {
        break missingId;
      }

      return new LayoutPersonalHeaderBinding((ConstraintLayout) rootView, includePersonal,
          ivQuestImg, tvQuestName, tvQuestSign, tvQuestTime);
    }
    // Only the first gap is reported: with tv_quest_sign and tv_quest_time both absent, the block
    // is left at tv_quest_sign and id still holds it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
