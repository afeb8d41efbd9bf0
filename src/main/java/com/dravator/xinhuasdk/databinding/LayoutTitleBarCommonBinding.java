/*
 * Binds the common title-bar layout to its elevation view and to its left, center and right
 * containers; its RelativeLayout root also serves as the title-bar container. The inflate
 * overloads create the layout and hand its root to bind. bind looks up the four child views by ID
 * and throws if any one is absent.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.R;

public final class LayoutTitleBarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mTitleBarCenterContainer;

  @NonNull
  public final RelativeLayout mTitleBarContainer;

  @NonNull
  public final View mTitleBarElevation;

  @NonNull
  public final LinearLayout mTitleBarLeftContainer;

  @NonNull
  public final LinearLayout mTitleBarRightContainer;

  private LayoutTitleBarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mTitleBarCenterContainer,
      @NonNull RelativeLayout mTitleBarContainer, @NonNull View mTitleBarElevation,
      @NonNull LinearLayout mTitleBarLeftContainer,
      @NonNull LinearLayout mTitleBarRightContainer) {
    this.rootView = rootView;
    this.mTitleBarCenterContainer = mTitleBarCenterContainer;
    this.mTitleBarContainer = mTitleBarContainer;
    this.mTitleBarElevation = mTitleBarElevation;
    this.mTitleBarLeftContainer = mTitleBarLeftContainer;
    this.mTitleBarRightContainer = mTitleBarRightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because true would make it return the parent rather than the
    // layout's root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_title_bar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the exception below names the first missing view
    // in lookup order.
    int id;
    missingId: {
      id = R.id.m_title_bar_center_container;
      FrameLayout mTitleBarCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCenterContainer == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. So mTitleBarContainer and
      // getRoot() return the same object, and no ID check applies. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout mTitleBarContainer = (RelativeLayout) rootView;

      id = R.id.m_title_bar_elevation;
      View mTitleBarElevation = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarElevation == null) {
        break missingId;
      }

      id = R.id.m_title_bar_left_container;
      LinearLayout mTitleBarLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarLeftContainer == null) {
        break missingId;
      }

      id = R.id.m_title_bar_right_container;
      LinearLayout mTitleBarRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarRightContainer == null) {
        break missingId;
      }

      return new LayoutTitleBarCommonBinding((RelativeLayout) rootView,
          mTitleBarCenterContainer, mTitleBarContainer, mTitleBarElevation,
          mTitleBarLeftContainer, mTitleBarRightContainer);
    }
    // getResourceName gives package:id/entry. For example, an absent elevation view yields a
    // message ending in id/m_title_bar_elevation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
