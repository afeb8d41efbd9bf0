/*
 * Wraps the inflated news_item_nuan_rong_rong layout, whose root is a ConstraintLayout, in an
 * object holding sixteen public view references: fifteen children found by id plus the root
 * itself. Both inflate methods build the view tree and hand it to bind. bind looks up every child
 * in a fixed order and calls the private constructor only when all were found; otherwise it throws
 * and names the first missing id. Fields are final and set once. Callers place the item through
 * getRoot and fill it through the public fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemNuanRongRongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNrrLove;

  @NonNull
  public final RCImageView groupIvNewsPicMask;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references in one call,
   * rather than one view at a time.
   */
  @NonNull
  public final Group groupMask;

  @NonNull
  public final TextView groupTvMaskContent;

  @NonNull
  public final TextView groupTvMaskTitle;

  @NonNull
  public final ImageView ivCollecting;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvLoveAfter;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvLoveFront;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvNrrLove;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private NewsItemNuanRongRongBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNrrLove, @NonNull RCImageView groupIvNewsPicMask,
      @NonNull Group groupMask, @NonNull TextView groupTvMaskContent,
      @NonNull TextView groupTvMaskTitle, @NonNull ImageView ivCollecting,
      @NonNull RCImageView ivNewsPic, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvLoveAfter,
      @NonNull TextView tvLoveCount, @NonNull TextView tvLoveFront, @NonNull TextView tvNewsContent,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvNrrLove,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flNrrLove = flNrrLove;
    this.groupIvNewsPicMask = groupIvNewsPicMask;
    this.groupMask = groupMask;
    this.groupTvMaskContent = groupTvMaskContent;
    this.groupTvMaskTitle = groupTvMaskTitle;
    this.ivCollecting = ivCollecting;
    this.ivNewsPic = ivNewsPic;
    this.progressBar = progressBar;
    this.rlItemRoot = rlItemRoot;
    this.tvLoveAfter = tvLoveAfter;
    this.tvLoveCount = tvLoveCount;
    this.tvLoveFront = tvLoveFront;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNrrLove = tvNrrLove;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNuanRongRongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNuanRongRongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but
    // attachToRoot is false so inflate returns the item root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.news_item_nuan_rong_rong, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNuanRongRongBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each findChildViewById result is assigned to a typed local, so a view with the right id but
    // an incompatible class throws ClassCastException rather than being reported as missing; the
    // lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.fl_nrr_love;
      FrameLayout flNrrLove = ViewBindings.findChildViewById(rootView, id);
      if (flNrrLove == null) {
        break missingId;
      }

      id = R.id.group_iv_news_pic_mask;
      RCImageView groupIvNewsPicMask = ViewBindings.findChildViewById(rootView, id);
      if (groupIvNewsPicMask == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      id = R.id.group_tv_mask_content;
      TextView groupTvMaskContent = ViewBindings.findChildViewById(rootView, id);
      if (groupTvMaskContent == null) {
        break missingId;
      }

      id = R.id.group_tv_mask_title;
      TextView groupTvMaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTvMaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_collecting;
      ImageView ivCollecting = ViewBindings.findChildViewById(rootView, id);
      if (ivCollecting == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // eight lookups above have all succeeded.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_love_after;
      TextView tvLoveAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveAfter == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_love_front;
      TextView tvLoveFront = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveFront == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nrr_love;
      TextView tvNrrLove = ViewBindings.findChildViewById(rootView, id);
      if (tvNrrLove == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new NewsItemNuanRongRongBinding((ConstraintLayout) rootView, flNrrLove,
          groupIvNewsPicMask, groupMask, groupTvMaskContent, groupTvMaskTitle, ivCollecting,
          ivNewsPic, progressBar, rlItemRoot, tvLoveAfter, tvLoveCount, tvLoveFront, tvNewsContent,
          tvNewsTitle, tvNrrLove, tvProgress);
    }
    // Example: if tv_love_count were absent while every earlier id was present, id would still
    // hold R.id.tv_love_count, and getResourceName would turn it into a name of the form
    // package:id/tv_love_count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
