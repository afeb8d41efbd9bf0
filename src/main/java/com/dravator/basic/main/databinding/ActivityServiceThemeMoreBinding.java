/*
 * Binds a themed service list layout, rooted in a CoordinatorLayout, to typed references for its
 * app bar, toolbar, title views, refresh container, two lists and empty-state view. Instances come
 * from an inflate overload, which builds the tree and hands its root to bind, or from bind on a
 * tree that already exists. bind looks up twelve child views in a fixed order and constructs the
 * object only when all are found; at the first missing one it throws with that view's resource
 * name. Fields are final, so an instance stays tied to the one tree it was built from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityServiceThemeMoreBinding implements ViewBinding {
  /**
   * The tree's root as handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RCImageView ivTitleBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProgram;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNormalTitle;

  @NonNull
  public final AppBarLayout serviceAppBar;

  @NonNull
  public final Toolbar serviceToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private so the only way in is bind, which passes values it has already checked for null.
   */
  private ActivityServiceThemeMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack, @NonNull RCImageView ivTitleBg,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewProgram,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNormalTitle,
      @NonNull AppBarLayout serviceAppBar, @NonNull Toolbar serviceToolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter, @NonNull View viewTop) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivTitleBg = ivTitleBg;
    this.recyclerView = recyclerView;
    this.recyclerViewProgram = recyclerViewProgram;
    this.refreshLayout = refreshLayout;
    this.rlNormalTitle = rlNormalTitle;
    this.serviceAppBar = serviceAppBar;
    this.serviceToolbar = serviceToolbar;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceThemeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceThemeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; passing true would
    // return parent instead, and bind would then look up views in and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_service_theme_more, parent, false);
    // parent is nullable but must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceThemeMoreBinding bind(@NonNull View rootView) {
    // Last id tried; when the labeled block is left early it names the view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      RCImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_program;
      RecyclerView recyclerViewProgram = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgram == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_normal_title;
      RelativeLayout rlNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTitle == null) {
        break missingId;
      }

      id = R.id.service_app_bar;
      AppBarLayout serviceAppBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAppBar == null) {
        break missingId;
      }

      id = R.id.service_toolbar;
      Toolbar serviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing: with both empty_view
      // and view_top absent, only empty_view appears in the message.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityServiceThemeMoreBinding((CoordinatorLayout) rootView, emptyView, ivBack,
          ivTitleBg, recyclerView, recyclerViewProgram, refreshLayout, rlNormalTitle, serviceAppBar,
          serviceToolbar, tvTitle, tvTitleCenter, viewTop);
    }
    // Converts the integer id to its resource name so the NullPointerException message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
