/*
 * Binds the views of the activity_o2o_client layout. inflate reads the layout, attaches it to a
 * parent only when asked, and hands the resulting tree to bind. bind looks up five required
 * children by id and wraps them, with the LinearLayout root, in one immutable holder. Callers then
 * reach the children through the public final fields instead of searching the tree again. The
 * constructor is private, so instances come only through inflate or bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ActivityO2oClientBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it as a LinearLayout, narrowing the plain View type
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView tvTitle;

  private ActivityO2oClientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView leftBtn,
      @NonNull LinearLayout llTopTitle, @NonNull ImageView rightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.leftBtn = leftBtn;
    this.llTopTitle = llTopTitle;
    this.rightBtn = rightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2oClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2oClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params suited to that parent, while false keeps
    // inflate returning the root itself rather than the parent. Attaching is left to addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_o2o_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2oClientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityO2oClientBinding((LinearLayout) rootView, frameLayout, leftBtn, llTopTitle,
          rightBtn, tvTitle);
    }
    // id still holds the lookup that failed: if frame_layout is found but left_btn is not, the
    // message names left_btn. getResourceName turns the number into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
