/*
 * Binds the fragment_service_list layout, rooted at a CoordinatorLayout, to fourteen typed fields
 * covering its app bar, toolbar, two indicators, view pager, scroll view, empty view and title
 * parts. inflate creates the tree without attaching it through LayoutInflater, optionally adds it
 * to a parent, then defers to bind. bind searches for each required id in one fixed sequence; the
 * first failed search ends the sequence and raises an exception naming that id. Only a full set of
 * found views reaches the private constructor, so no public field is ever null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentServiceListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; its CoordinatorLayout type is enforced by the cast in bind, not by
   * the lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RCImageView ivTitleBg;

  @NonNull
  public final ImageView ivTitleBgText;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlNormalTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppBarLayout serviceAppBar;

  /**
   * Two separate indicator fields, serviceMagicIndicator and serviceMagicIndicatorNormal, are
   * bound from two different ids, so the layout must declare both.
   */
  @NonNull
  public final MagicIndicator serviceMagicIndicator;

  @NonNull
  public final MagicIndicator serviceMagicIndicatorNormal;

  @NonNull
  public final Toolbar serviceToolbar;

  @NonNull
  public final ViewPager serviceViewpager;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Typed as plain View, so any view class under v_title_bg_white satisfies the binding.
   */
  @NonNull
  public final View vTitleBgWhite;

  private FragmentServiceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RCImageView ivTitleBg,
      @NonNull ImageView ivTitleBgText, @NonNull LinearLayout llScan,
      @NonNull RelativeLayout rlNormalTitle, @NonNull NestedScrollView scroll,
      @NonNull AppBarLayout serviceAppBar, @NonNull MagicIndicator serviceMagicIndicator,
      @NonNull MagicIndicator serviceMagicIndicatorNormal, @NonNull Toolbar serviceToolbar,
      @NonNull ViewPager serviceViewpager, @NonNull TextView tvBottomLine,
      @NonNull TextView tvTitleCenter, @NonNull View vTitleBgWhite) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleBgText = ivTitleBgText;
    this.llScan = llScan;
    this.rlNormalTitle = rlNormalTitle;
    this.scroll = scroll;
    this.serviceAppBar = serviceAppBar;
    this.serviceMagicIndicator = serviceMagicIndicator;
    this.serviceMagicIndicatorNormal = serviceMagicIndicatorNormal;
    this.serviceToolbar = serviceToolbar;
    this.serviceViewpager = serviceViewpager;
    this.tvBottomLine = tvBottomLine;
    this.tvTitleCenter = tvTitleCenter;
    this.vTitleBgWhite = vTitleBgWhite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a detached tree whose root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's root instead of
    // the parent, so bind below receives the CoordinatorLayout it casts.
    View root = inflater.inflate(R.layout.fragment_service_list, parent, false);
    // The caller must supply a parent whenever this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written into id before its lookup, so a break leaves id pointing at the view that
    // was absent. For example, if the first nine lookups succeed but service_toolbar is missing,
    // id equals R.id.service_toolbar, and service_viewpager, tv_bottom_line, tv_title_center and
    // v_title_bg_white are never searched.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      RCImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg_text;
      ImageView ivTitleBgText = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBgText == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rl_normal_title;
      RelativeLayout rlNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      // A NestedScrollView inside the tree is looked up like any other child. Its type differs
      // from the root's, so the two cannot be confused.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.service_app_bar;
      AppBarLayout serviceAppBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAppBar == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator;
      MagicIndicator serviceMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicator == null) {
        break missingId;
      }

      id = R.id.service_magic_indicator_normal;
      MagicIndicator serviceMagicIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagicIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.service_toolbar;
      Toolbar serviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceToolbar == null) {
        break missingId;
      }

      id = R.id.service_viewpager;
      ViewPager serviceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewpager == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.v_title_bg_white;
      // Declared as View, so this last check only tests presence, not class.
      View vTitleBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBgWhite == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed. A root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      return new FragmentServiceListBinding((CoordinatorLayout) rootView, emptyView, ivTitleBg,
          ivTitleBgText, llScan, rlNormalTitle, scroll, serviceAppBar, serviceMagicIndicator,
          serviceMagicIndicatorNormal, serviceToolbar, serviceViewpager, tvBottomLine,
          tvTitleCenter, vTitleBgWhite);
    }
    // Turns the failing numeric id into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
