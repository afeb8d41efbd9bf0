/*
 * Exposes the views of the activity_base_title layout as typed fields: a RelativeLayout root, a
 * TitleBar, a divider, a content RelativeLayout, a ViewStub and an EmptyLayout. bind fetches the
 * five children in a fixed order and stops at the first one that is absent. The inflate overloads
 * inflate the layout and pass its root to bind, so every route ends either in a binding with all
 * fields non-null or in an exception.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * This field keeps the stub object itself. Once a ViewStub is inflated it leaves the hierarchy,
   * so binding the same root again would stop at the lay_content lookup.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private ActivityBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ViewStub layContent,
      @NonNull TitleBar navTitleBar, @NonNull RelativeLayout viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The checks run in this order: error_empty_layout, lay_content, nav_title_bar, view_content,
    // view_gradient_divider. If both nav_title_bar and view_content are absent, only nav_title_bar
    // appears in the message.
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBaseTitleBinding((RelativeLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that a given parent still sets its layout params,
    // then added by hand if asked. Passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
