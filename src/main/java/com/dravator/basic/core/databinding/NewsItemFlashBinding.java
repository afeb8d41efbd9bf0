/*
 * Binds the news_item_flash layout, rooted at a LinearLayout, to typed fields: a ViewFlipper, two
 * ImageViews, two plain Views, two RelativeLayouts and two TextViews, plus the root itself.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in order and
 * either builds the binding or throws a NullPointerException naming the first missing id. The root
 * is exposed twice, through getRoot and through rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBroadcast;

  /**
   * Same object as rootView: bind casts the root into it instead of searching.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * A child RelativeLayout found by the id root. It is not the layout root, which lives in
   * rootView and rlItemRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvBroadcastNum;

  @NonNull
  public final View viewLine;

  private NewsItemFlashBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull View line, @NonNull RelativeLayout rlBroadcast,
      @NonNull LinearLayout rlItemRoot, @NonNull RelativeLayout root, @NonNull TextView tvBroadcast,
      @NonNull TextView tvBroadcastNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.line = line;
    this.rlBroadcast = rlBroadcast;
    this.rlItemRoot = rlItemRoot;
    this.root = root;
    this.tvBroadcast = tvBroadcast;
    this.tvBroadcastNum = tvBroadcastNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout root and differs from the root field. attachToRoot is
    // false so that this view, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.news_item_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.line;
      // line and viewLine are typed only as View, so a view of any class satisfies these lookups.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_broadcast;
      RelativeLayout rlBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcast == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only beneath the root, so the root
      // itself is cast. A non-LinearLayout root throws ClassCastException after five children were
      // already found.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.root;
      // The search for id root starts from the layout root's children, so it can only match a
      // descendant, never the layout root.
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_broadcast;
      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_num;
      TextView tvBroadcastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NewsItemFlashBinding((LinearLayout) rootView, homepageNoticeVf, ivMore, ivNewsPic,
          line, rlBroadcast, rlItemRoot, root, tvBroadcast, tvBroadcastNum, viewLine);
    }
    // Reached only through a break, so id is the first missing view, and its name appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
