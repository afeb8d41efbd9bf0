/*
 * Binds the fragment_lj_focus_news layout: inflate builds the tree and passes its root to bind,
 * which casts the root and then resolves seven required descendants by id in a fixed order before
 * constructing the binding. The fields are final, so a binding keeps the views it was built with.
 * getRoot and baseRoot refer to the same RelativeLayout object.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentLjFocusNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final ConstraintLayout clMidNews;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentLjFocusNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull ConstraintLayout clMidNews,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivNews, @NonNull ImageView ivNewsClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.clMidNews = clMidNews;
    this.emptyView = emptyView;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true, the root is added by the
    // addView call, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_lj_focus_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLjFocusNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup because ViewBindings.findChildViewById
      // searches only the root's children and their descendants, never the root itself. A root
      // that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout baseRoot = (RelativeLayout) rootView;

      // Each lookup sets id first, so after a break id names the view that was absent. If both
      // iv_news and recyclerview are missing, the message reports iv_news because it is checked
      // earlier.
      id = R.id.cl_mid_news;
      ConstraintLayout clMidNews = ViewBindings.findChildViewById(rootView, id);
      if (clMidNews == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentLjFocusNewsBinding((RelativeLayout) rootView, baseRoot, clMidNews,
          emptyView, ivNews, ivNewsClose, nestedScrollView, recyclerview, smartRefresh);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
