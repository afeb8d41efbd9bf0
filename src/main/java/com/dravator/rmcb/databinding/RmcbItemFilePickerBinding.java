/*
 * Binds the rmcb_item_file_picker layout, a LinearLayout root with two ImageViews and a TextView,
 * to final fields. The inflate overloads build the layout and pass its root to bind, which finds
 * each required id or throws naming the first one missing.
 */
package com.dravator.rmcb.databinding;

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

import com.dravator.rmcb.R;

public final class RmcbItemFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivType;

  /**
   * Refers to the root view itself, so it is the same object as the one getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItemRoot;

  @NonNull
  public final TextView tvName;

  private RmcbItemFilePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivType, @NonNull LinearLayout layoutItemRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivType = ivType;
    this.layoutItemRoot = layoutItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; the view is attached, if asked, by
    // the addView call below.
    View root = inflater.inflate(R.layout.rmcb_item_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemFilePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step has no check and leaves id
      // unchanged; a failure on tv_name after it still reports tv_name.
      LinearLayout layoutItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RmcbItemFilePickerBinding((LinearLayout) rootView, ivChoose, ivType,
          layoutItemRoot, tvName);
    }
    // id holds the failing lookup at the break: if iv_choose exists but iv_type does not, the
    // message names iv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
