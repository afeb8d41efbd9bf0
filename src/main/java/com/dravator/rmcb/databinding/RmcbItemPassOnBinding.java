/*
 * Binds the rmcb_item_pass_on layout, whose root is a LinearLayout, to final fields: an ImageView,
 * a RelativeLayout, four TextViews and two plain Views. The fields and lookup order match
 * RmcbItemFastPassOnBinding, but inflation reads rmcb_item_pass_on, so the two bind to different
 * layouts. bind checks the eight ids in order and either returns a binding with every field
 * non-null or throws naming the first id it could not find.
 */
package com.dravator.rmcb.databinding;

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

import com.dravator.rmcb.R;

public final class RmcbItemPassOnBinding implements ViewBinding {
  /**
   * Root view given to bind; a root that is not a LinearLayout fails at the cast with
   * ClassCastException once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlLeftImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTablename;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private RmcbItemPassOnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlLeftImg, @NonNull TextView tvDesc, @NonNull TextView tvItemTitle,
      @NonNull TextView tvTablename, @NonNull TextView tvTime, @NonNull View vLineBottom,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlLeftImg = rlLeftImg;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvTablename = tvTablename;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemPassOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemPassOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is read only for layout params; addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_item_pass_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemPassOnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl_left_img;
      RelativeLayout rlLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_tablename;
      TextView tvTablename = ViewBindings.findChildViewById(rootView, id);
      if (tvTablename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      return new RmcbItemPassOnBinding((LinearLayout) rootView, ivTag, rlLeftImg, tvDesc,
          tvItemTitle, tvTablename, tvTime, vLineBottom, vLineTop);
    }
    // Only a break reaches here, so id is the id that failed: with iv_tag found and rl_left_img
    // absent, the message names rl_left_img and the later six ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
