/*
 * Holds typed references to the views of the fragment_base_title_v layout. The root is a
 * LinearLayout containing a TitleBar, a gradient divider view, two FrameLayouts and an
 * EmptyLayout. Callers get an instance either through an inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up each child by id in a fixed order. It either builds the immutable binding or throws,
 * naming the first id it could not find.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class FragmentBaseTitleVBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private FragmentBaseTitleVBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull FrameLayout layContent,
      @NonNull TitleBar navTitleBar, @NonNull FrameLayout viewContent,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root takes layout params from parent without being
    // added to it; the root is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_title_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTitleVBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was not found;
    // for example, if lay_content is absent, error_empty_layout has already matched and the
    // message names lay_content.
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      return new FragmentBaseTitleVBinding((LinearLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
