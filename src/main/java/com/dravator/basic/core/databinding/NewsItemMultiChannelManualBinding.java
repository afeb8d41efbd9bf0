/*
 * Turns the news_item_multi_channel_manual layout, rooted in a LinearLayout, into one object
 * holding its rounded container and marquee title. The inflate overloads create the views from the
 * layout resource, attach them on request, and hand the root to bind. bind finds rl_circle and
 * tv_news_title by ID and takes the item root from the root itself, then either returns a full
 * binding or throws naming the absent child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MarqueeTextView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemMultiChannelManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  /**
   * Holds the same object as the root, obtained by a cast, so it is never looked up and can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvNewsTitle;

  private NewsItemMultiChannelManualBinding(@NonNull LinearLayout rootView,
      @NonNull RCRelativeLayout rlCircle, @NonNull LinearLayout rlItemRoot,
      @NonNull MarqueeTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the parent only supplies layout params. A non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // This cast sits between the two lookups but adds no missing-ID case. Only rl_circle or
      // tv_news_title can appear in the error, and a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      MarqueeTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemMultiChannelManualBinding((LinearLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // For example, if rl_circle is found but tv_news_title is not, id is R.id.tv_news_title and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
