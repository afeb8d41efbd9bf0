/*
 * Wraps the inflated activity_topic_b_detail layout and holds a typed reference to each of its
 * eleven required child views, alongside the FrameLayout root. Callers get an instance from
 * inflate, which builds the view tree and passes it to bind, or from bind directly when the tree
 * already exists. bind looks up every view by id in a fixed order. It either returns a fully
 * populated instance or throws, so no field is ever left null.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityTopicBDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CommonCarouselView carouselViewThemeDetail;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final RCImageView ivTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar tlFix;

  @NonNull
  public final EndTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTitleBarBg;

  /**
   * Private so that instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityTopicBDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView carouselViewThemeDetail,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flFragment, @NonNull RCImageView ivTop,
      @NonNull TitleBar titleBar, @NonNull Toolbar tlFix, @NonNull EndTextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vTitleBarBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.carouselViewThemeDetail = carouselViewThemeDetail;
    this.emptyView = emptyView;
    this.flFragment = flFragment;
    this.ivTop = ivTop;
    this.titleBar = titleBar;
    this.tlFix = tlFix;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vTitleBarBg = vTitleBarBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so the parent
   * only supplies layout params during inflation; when attachToParent is true the parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_b_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the root's descendants with ViewBindings.findChildViewById and keeps
   * the typed result; the first lookup that returns null ends the search and becomes an exception,
   * so later ids are never checked.
   */
  @NonNull
  public static ActivityTopicBDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on break it holds exactly the view that was not found;
    // for example, if tv_title is absent, the first eight lookups succeed, id is R.id.tv_title,
    // and the message ends with id/tv_title.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.carousel_view_theme_detail;
      CommonCarouselView carouselViewThemeDetail = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewThemeDetail == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RCImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_fix;
      Toolbar tlFix = ViewBindings.findChildViewById(rootView, id);
      if (tlFix == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EndTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_title_bar_bg;
      View vTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBarBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityTopicBDetailBinding((FrameLayout) rootView, appbarLayout,
          carouselViewThemeDetail, emptyView, flFragment, ivTop, titleBar, tlFix, tvContent,
          tvTitle, vDivider, vTitleBarBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
