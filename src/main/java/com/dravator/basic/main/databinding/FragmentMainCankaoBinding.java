/*
 * Binds the fragment_main_cankao layout under a RelativeLayout root: a header image, a title bar,
 * an empty-state layout, a publish image and a standard ViewPager. Both inflate overloads produce
 * the view tree and route its root into bind, which alone constructs the holder. bind checks the
 * five ids in a fixed order. When one is absent, the shared id variable still holds it, and the
 * thrown NullPointerException names that resource.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainCankaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ckIvMainHeader;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance is built by bind from references already confirmed present.
   */
  private FragmentMainCankaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ckIvMainHeader, @NonNull CustomTitleBar customTitleBar,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivPublish, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ckIvMainHeader = ckIvMainHeader;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivPublish = ivPublish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params come from a parent and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, not parent, so bind gets the
    // right view. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_cankao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCankaoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // If ck_iv_main_header is found but custom_title_bar is not, id equals custom_title_bar at the
    // break. The exception then reads the fixed prefix followed by that resource's full name.
    missingId: {
      id = R.id.ck_iv_main_header;
      ImageView ckIvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (ckIvMainHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The declared ViewPager type fixes the generic result of the lookup, so a view with this id
      // of an unrelated type fails with ClassCastException instead of a null check.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast limits bind to roots that are RelativeLayouts; any other root type
      // throws here.
      return new FragmentMainCankaoBinding((RelativeLayout) rootView, ckIvMainHeader, customTitleBar,
          emptyView, ivPublish, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
