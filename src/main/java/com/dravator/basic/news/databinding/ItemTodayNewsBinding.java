/*
 * Gives typed, non-null references to the ten named children of the item_today_news layout, whose
 * root is a LinearLayout. Either inflate overload creates the layout and hands its root to bind.
 * bind can also be called directly on a view that was inflated elsewhere. It looks up each child
 * by id in a fixed order and builds the binding through the private constructor. Every field is
 * final, so a binding stays tied to the views it was made from.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;

public final class ItemTodayNewsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteTime;

  @NonNull
  public final View vLine;

  /**
   * bind assigns this from a generic lookup, so a view under video_play that is not an
   * XYVideoPlayer throws ClassCastException there.
   */
  @NonNull
  public final XYVideoPlayer videoPlay;

  private ItemTodayNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivPic, @NonNull View topLine, @NonNull TextView tvAuthor,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVoteTime, @NonNull View vLine, @NonNull XYVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivPic = ivPic;
    this.topLine = topLine;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoteTime = tvVoteTime;
    this.vLine = vLine;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and false skips the addView
    // call below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this call returns the layout's own root rather
    // than parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_today_news, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayNewsBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_dot;
      // findChildViewById searches only below rootView, not rootView itself, so each id must sit
      // on a descendant.
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_vote_time;
      TextView tvVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.video_play;
      XYVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type that still has all
      // ten children throws ClassCastException here.
      return new ItemTodayNewsBinding((LinearLayout) rootView, ivDot, ivPic, topLine, tvAuthor,
          tvDate, tvTime, tvTitle, tvVoteTime, vLine, videoPlay);
    }
    // Example: if tv_date is absent, id still holds that value when the block breaks, and
    // getResourceName turns it into a "package:id/tv_date" style name for the message; tv_time and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
