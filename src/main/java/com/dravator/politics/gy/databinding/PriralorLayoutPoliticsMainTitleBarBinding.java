/*
 * Binds priralor_layout_politics_main_title_bar, whose RelativeLayout root holds three ImageViews:
 * inflate() creates the view tree, and bind() looks up iv_back, iv_mine and iv_search in that
 * order before building the binding. The root itself fills both rootView and rlTitleBar, so only
 * the three icons can be reported as missing.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Holds the three icons of priralor_layout_politics_main_title_bar; rlTitleBar and getRoot() refer to
 * the same RelativeLayout.
 */
public final class PriralorLayoutPoliticsMainTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  private PriralorLayoutPoliticsMainTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMine, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMine = ivMine;
    this.ivSearch = ivSearch;
    this.rlTitleBar = rlTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutPoliticsMainTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutPoliticsMainTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's RelativeLayout root rather than
    // parent, which the casts in bind() depend on.
    View root = inflater.inflate(R.layout.priralor_layout_politics_main_title_bar, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutPoliticsMainTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If iv_back is missing, the exception names it even when iv_mine or iv_search are also
      // absent.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so this step never sets id; a root
      // of any other type throws ClassCastException here.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      return new PriralorLayoutPoliticsMainTitleBarBinding((RelativeLayout) rootView, ivBack, ivMine,
          ivSearch, rlTitleBar);
    }
    // For example, if iv_back and iv_mine are found but iv_search is not, id holds R.id.iv_search
    // and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
