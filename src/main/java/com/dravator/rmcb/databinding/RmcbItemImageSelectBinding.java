/*
 * Binds the rmcb_item_image_select layout, a RelativeLayout root with two AppCompatImageViews, to
 * final fields. Each inflate overload builds the layout and hands its root to bind. bind returns a
 * binding only after finding both ids, and otherwise throws naming the first one absent.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDel;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Only bind reaches this constructor, so both image views are never null in a built instance.
   */
  private RmcbItemImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDel, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to addView below.
    View root = inflater.inflate(R.layout.rmcb_item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemImageSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_del;
      AppCompatImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast makes a root of any type other than RelativeLayout fail with ClassCastException.
      return new RmcbItemImageSelectBinding((RelativeLayout) rootView, btnDel, ivImage);
    }
    // id holds btn_del if both views are absent, since the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
