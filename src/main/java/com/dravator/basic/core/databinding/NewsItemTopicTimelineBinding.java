/*
 * Gives typed access to the news_item_topic_timeline layout, whose RelativeLayout root holds two
 * TextViews, two plain Views and an ImageView. inflate builds the tree and hands it to bind. bind
 * finds the five children by id and throws a NullPointerException naming the first one absent. The
 * constructor is private, so every instance carries five non-null children.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class NewsItemTopicTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget class may carry v_divider_bottom; the same holds for
   * v_divider_top.
   */
  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  /**
   * The name begins with v like the dividers, but the type is ImageView, so the v_oval view must
   * be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView vOval;

  private NewsItemTopicTimelineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vDividerBottom, @NonNull View vDividerTop,
      @NonNull ImageView vOval) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.vOval = vOval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The inflater is told not to attach, so it
   * returns the inflated root that bind needs.
   */
  @NonNull
  public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_topic_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the id to report.
    int id;
    // Ids are checked in field order: tv_time, tv_title, v_divider_bottom, v_divider_top, v_oval.
    // With both dividers missing, the message names v_divider_bottom.
    missingId: {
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

      id = R.id.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      id = R.id.v_oval;
      ImageView vOval = ViewBindings.findChildViewById(rootView, id);
      if (vOval == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes the cast. Any other root throws ClassCastException after
      // all five lookups succeed.
      return new NewsItemTopicTimelineBinding((RelativeLayout) rootView, tvTime, tvTitle,
          vDividerBottom, vDividerTop, vOval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
