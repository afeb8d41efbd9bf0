/*
 * Binds the layout_check_in_clock_in layout, a RelativeLayout root with one ImageView, one
 * LinearLayout and three TextViews. inflate builds the view and passes it to bind. bind resolves
 * the children in declaration order and stops at the first one missing, so the exception names
 * only that id. The private constructor is reached only from bind, so every field of a built
 * binding is non-null and final.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutCheckInClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout; the assignment in bind throws ClassCastException if ll_sign_in is
   * another view type.
   */
  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoCheckIn;

  @NonNull
  public final TextView tvTitle;

  private LayoutCheckInClockInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSignIn, @NonNull TextView tvContent, @NonNull TextView tvGoCheckIn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSignIn = llSignIn;
    this.tvContent = tvContent;
    this.tvGoCheckIn = tvGoCheckIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the RelativeLayout root, not parent.
    View root = inflater.inflate(R.layout.layout_check_in_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckInClockInBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_check_in;
      TextView tvGoCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is checked last, so a layout missing both iv_close and tv_title reports only
      // iv_close, because the block exits on the first null.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCheckInClockInBinding((RelativeLayout) rootView, ivClose, llSignIn,
          tvContent, tvGoCheckIn, tvTitle);
    }
    // getResourceName gives the full resource name, such as a "package:id/tv_content" form when
    // tv_content is missing, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
