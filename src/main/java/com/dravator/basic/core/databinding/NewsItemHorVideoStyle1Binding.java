/*
 * Wraps the news_item_hor_video_style_1 layout, rooted in a RelativeLayout, in an object holding
 * eight required children, among them an XYVideoPlayer and an RCRelativeLayout container. Callers
 * either inflate through one of the two inflate overloads, which both route to bind, or call bind
 * on a view they already have. bind resolves every child in a fixed order. It either returns a
 * binding with every field filled or throws, so no public field is left null.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemHorVideoStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout container;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private NewsItemHorVideoStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout container, @NonNull ImageView ivSubscribeLogo,
      @NonNull ImageView ivV, @NonNull LinearLayout llSubscribeInfo,
      @NonNull TextView rlSmallCover, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvSubscribeName, @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.container = container;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSubscribeName = tvSubscribeName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be read against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while passing parent still lets it read the
    // root's layout_ attributes against that parent.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the ID that
      // failed. For example, if iv_v is absent, container and iv_subscribe_logo are found first,
      // the message names iv_v, and the last five lookups never run.
      id = R.id.container;
      RCRelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_info;
      LinearLayout llSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_cover;
      TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Cast to RelativeLayout: a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new NewsItemHorVideoStyle1Binding((RelativeLayout) rootView, container, ivSubscribeLogo,
          ivV, llSubscribeInfo, rlSmallCover, tvNewsTitle, tvSubscribeName, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
