/*
 * Connects the fragment_sj_service layout to typed fields for seven child views under a
 * RelativeLayout root. inflate builds the view tree and calls bind. bind checks each required id
 * in a fixed order. It then either constructs the instance or throws with the name of the first
 * missing id, so a returned binding always has every field set.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSjServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the layout's root must be of that class or bind's
   * cast fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContainerFragment;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with bind as its only caller, after every view has been found.
   */
  private FragmentSjServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContainerFragment,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llToolBar, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainerFragment = flContainerFragment;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, which only provides layout parameters; addView
    // attaches afterwards and therefore requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sj_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSjServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The first failed lookup leaves its id in id and skips every later lookup. For example, with
    // nest_scroll_view and tv_title both absent, only nest_scroll_view is reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container_fragment;
      FrameLayout flContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      // The RCImageView type is checked on assignment, so another view class carrying this id
      // throws ClassCastException rather than returning null.
      RCImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found; a root of any class other than
      // RelativeLayout throws ClassCastException here.
      return new FragmentSjServiceBinding((RelativeLayout) rootView, emptyView, flContainerFragment,
          ivHeadBg, ivSearch, llToolBar, nestScrollView, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
