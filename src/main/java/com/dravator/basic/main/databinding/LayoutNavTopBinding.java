/*
 * Binds the layout_nav_top views to a holder with its LinearLayout root, a FrameLayout container,
 * an add-channel ImageView, a tab LinearLayout and a MagicIndicator. inflate creates the views and
 * hands the root to bind. bind resolves the four children by ID in a fixed order and stops at the
 * first missing one. llRoot is not looked up: it is the root view again, so getRoot and llRoot
 * return the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutNavTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCustomContainer;

  @NonNull
  public final ImageView ivAddChannel;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final MagicIndicator magicIndicatorContent;

  private LayoutNavTopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCustomContainer, @NonNull ImageView ivAddChannel,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTabContent,
      @NonNull MagicIndicator magicIndicatorContent) {
    this.rootView = rootView;
    this.flCustomContainer = flCustomContainer;
    this.ivAddChannel = ivAddChannel;
    this.llRoot = llRoot;
    this.llTabContent = llTabContent;
    this.magicIndicatorContent = magicIndicatorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nav_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so id names the view that was not found;
      // with flCustomContainer present and iv_add_channel absent, the exception reports
      // iv_add_channel and the later IDs are never checked.
      id = R.id.flCustomContainer;
      FrameLayout flCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      // This step sits between lookups but does no search; a root that is not a LinearLayout
      // throws ClassCastException here, after the first two lookups have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator_content;
      MagicIndicator magicIndicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, which keeps every @NonNull field of the
      // holder non-null.
      return new LayoutNavTopBinding((LinearLayout) rootView, flCustomContainer, ivAddChannel,
          llRoot, llTabContent, magicIndicatorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
