/*
 * Gives typed access to the news_item_topic_style_timeline_yw layout. It has the same six children
 * and FrameLayout root as NewsItemTopicStyleTimelineBinding, but inflates its own layout resource.
 * inflate passes the new tree to bind, which finds the six children by id and throws if any is
 * missing. Because both layouts must supply the same ids and types, renaming or retyping a view in
 * one layout means changing the matching binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTopicStyleTimelineYwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The declared type is CarouselView2, so the clView id in this layout must name that class or a
   * subclass. Otherwise the typed lookup fails with a cast error.
   */
  @NonNull
  public final CarouselView2 clView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private NewsItemTopicStyleTimelineYwBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView2 clView, @NonNull RCImageView ivBg, @NonNull LinearLayout llHeader,
      @NonNull TextView tvLabel, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivBg = ivBg;
    this.llHeader = llHeader;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. With the attach flag fixed at false, the
   * inflater returns the root that bind needs, while still using parent for layout params.
   */
  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_topic_style_timeline_yw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the id to report.
    int id;
    // The six ids are looked up in field order. With tv_label and tv_more both absent, for
    // example, the exception reports tv_label.
    missingId: {
      id = R.id.clView;
      CarouselView2 clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A different root type throws ClassCastException even
      // when every child was found.
      return new NewsItemTopicStyleTimelineYwBinding((FrameLayout) rootView, clView, ivBg,
          llHeader, tvLabel, tvMore, tvTitle);
    }
    // The message uses the resource name, not the raw integer id, so a missing view can be traced
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
