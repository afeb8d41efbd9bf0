/*
 * Wraps the views of the news_item_bottom layout in typed fields so callers do not repeat lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind fetches each
 * required child by id and stops at the first one that is absent; otherwise it passes them all to
 * the private constructor. The root must be a LinearLayout, and it fills both the private rootView
 * field and the public llBottomContainer field. The fields never change after construction.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class NewsItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final ImageView ivPlayNews;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llNewsProperty;

  @NonNull
  public final TextView tvNewsCommentNum;

  @NonNull
  public final TextView tvNewsPrice;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final TextView tvNewsSpecial1;

  @NonNull
  public final TextView tvNewsSpecial2;

  @NonNull
  public final TextView tvNewsSpecial3;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRelationChannel;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVisit;

  private NewsItemBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivNewsClose, @NonNull ImageView ivPaywall, @NonNull ImageView ivPlayNews,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llNewsProperty,
      @NonNull TextView tvNewsCommentNum, @NonNull TextView tvNewsPrice,
      @NonNull TextView tvNewsSource, @NonNull TextView tvNewsSpecial1,
      @NonNull TextView tvNewsSpecial2, @NonNull TextView tvNewsSpecial3,
      @NonNull TextView tvNewsTime, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvRelationChannel, @NonNull TextView tvTop, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivNewsClose = ivNewsClose;
    this.ivPaywall = ivPaywall;
    this.ivPlayNews = ivPlayNews;
    this.llBottomContainer = llBottomContainer;
    this.llNewsProperty = llNewsProperty;
    this.tvNewsCommentNum = tvNewsCommentNum;
    this.tvNewsPrice = tvNewsPrice;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsSpecial1 = tvNewsSpecial1;
    this.tvNewsSpecial2 = tvNewsSpecial2;
    this.tvNewsSpecial3 = tvNewsSpecial3;
    this.tvNewsTime = tvNewsTime;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRelationChannel = tvRelationChannel;
    this.tvTop = tvTop;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView is called separately, so the returned view is always the
    // layout root, never parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.news_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to the missing view's id, which
    // skips the constructor call. For example, if iv_calendar is present but iv_news_close is
    // absent, the second check breaks with id equal to R.id.iv_news_close, and iv_paywall is never
    // looked up.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      id = R.id.iv_play_news;
      ImageView ivPlayNews = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNews == null) {
        break missingId;
      }

      // Cast rather than looked up because ViewBindings.findChildViewById searches only beneath
      // the view it is given, never the view itself. A root that is not a LinearLayout throws
      // ClassCastException here, after the four image views were already found.
      LinearLayout llBottomContainer = (LinearLayout) rootView;

      id = R.id.ll_news_property;
      LinearLayout llNewsProperty = ViewBindings.findChildViewById(rootView, id);
      if (llNewsProperty == null) {
        break missingId;
      }

      id = R.id.tv_news_comment_num;
      TextView tvNewsCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_news_price;
      TextView tvNewsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPrice == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_special1;
      TextView tvNewsSpecial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial1 == null) {
        break missingId;
      }

      id = R.id.tv_news_special2;
      TextView tvNewsSpecial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial2 == null) {
        break missingId;
      }

      id = R.id.tv_news_special3;
      TextView tvNewsSpecial3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial3 == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_relation_channel;
      TextView tvRelationChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationChannel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      return new NewsItemBottomBinding((LinearLayout) rootView, ivCalendar, ivNewsClose, ivPaywall,
          ivPlayNews, llBottomContainer, llNewsProperty, tvNewsCommentNum, tvNewsPrice,
          tvNewsSource, tvNewsSpecial1, tvNewsSpecial2, tvNewsSpecial3, tvNewsTime, tvPraiseCount,
          tvRelationChannel, tvTop, tvVisit);
    }
    // Reached only through a break, so id names the first missing view, and getResourceName gives
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
