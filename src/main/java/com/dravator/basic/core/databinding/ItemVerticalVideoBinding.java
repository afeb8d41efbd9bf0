/*
 * Gives typed access to the item_vertical_video layout: a picture, an inner news layout, a
 * spannable title, and praise and visit count texts, with the LinearLayout root reused as
 * rlItemRoot. bind resolves the five id-based views in declaration order and stops at the first
 * missing one, reporting it through a NullPointerException. inflate only creates the tree and
 * attaches it when asked before delegating to bind. Because the constructor is private, an
 * instance exists only once every lookup has succeeded.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout newsLayout;

  /**
   * Same object as rootView; it is exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvVisitCount;

  private ItemVerticalVideoBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
      @NonNull LinearLayout newsLayout, @NonNull LinearLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.newsLayout = newsLayout;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraiseCount = tvPraiseCount;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens below so that root, not the parent, is
    // passed to bind.
    View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw after the block knows which id failed.
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      // Taken from the root cast instead of a lookup, so it sits between two checks without
      // updating id.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      // findChildViewById is generic, so the assignment types the result as SpannableTextView. A
      // view with this id but of another type fails with ClassCastException, not the missing-view
      // error.
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      return new ItemVerticalVideoBinding((LinearLayout) rootView, ivPic, newsLayout, rlItemRoot, tvNewsTitle, tvPraiseCount, tvVisitCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
