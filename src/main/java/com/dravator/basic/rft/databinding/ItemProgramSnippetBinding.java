/*
 * Binds the item_program_snippet layout, a RelativeLayout root with an RCImageView, an ImageView
 * and three TextViews, to typed fields. Both inflate overloads end in bind, which callers may also
 * invoke on an already inflated view. bind checks iv_img, ivPlay, tv_period, tv_time and tv_title
 * in that order. It builds the binding only when all five exist, and otherwise throws with the id
 * of the first missing child.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemProgramSnippetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the five child fields is non-null on any instance, because bind throws before
   * construction when a lookup returns null.
   */
  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemProgramSnippetBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
      @NonNull ImageView ivPlay, @NonNull TextView tvPeriod, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree, inflated without a parent to resolve the root's layout params.
   */
  @NonNull
  public static ItemProgramSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by addView only when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static ItemProgramSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_program_snippet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramSnippetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids of the other children, so the layout must
      // declare it as ivPlay exactly.
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      // Runs once all five lookups succeed. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ItemProgramSnippetBinding((RelativeLayout) rootView, ivImg, ivPlay, tvPeriod,
          tvTime, tvTitle);
    }
    // id keeps the value from the step that broke out, so the message names the first missing
    // child even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
