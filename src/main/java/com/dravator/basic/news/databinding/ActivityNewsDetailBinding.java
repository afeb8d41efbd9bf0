/*
 * Binds the views of the activity_news_detail layout to typed final fields so callers reach them
 * without their own id lookups. Callers either use one of the inflate overloads, which ends in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it builds an instance whose fields never change afterwards.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.news.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout linkFrameLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlNewsContainer;

  @NonNull
  public final CustomerScrollView scrollView;

  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull LinearLayout contentView, @NonNull View divider, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout linkFrameLayout,
      @NonNull LottieAnimationView lottieView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNewsContainer, @NonNull CustomerScrollView scrollView) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.contentView = contentView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.linkFrameLayout = linkFrameLayout;
    this.lottieView = lottieView;
    this.refreshLayout = refreshLayout;
    this.rlNewsContainer = rlNewsContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from that
    // parent without adding it; the explicit addView below then attaches it. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched for at each step; after an early break it still names the view
    // that was missing, which the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.link_frame_layout;
      FrameLayout linkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkFrameLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is the container, so there is no lookup or null check; a root that is not
      // a RelativeLayout fails here with ClassCastException before the scrollView check.
      RelativeLayout rlNewsContainer = (RelativeLayout) rootView;

      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bbBottom, contentView,
          divider, emptyView, frameLayout, linkFrameLayout, lottieView, refreshLayout,
          rlNewsContainer, scrollView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing divider yields a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
