/*
 * Binds the fragment_child_channel layout to typed fields, including a MotionLayout, a
 * MagicIndicator, a RecyclerView and a ScrollableViewPager. Callers use inflate to create the
 * tree, or bind on an existing one. bind checks ten children in declaration order and stops at the
 * first absent one, throwing with its resource name. A successful call returns an object whose
 * fields all point into one tree under a FrameLayout root.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChildChannelBinding implements ViewBinding {
  /**
   * The FrameLayout that the whole layout hangs from, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RelativeLayout flMagicIndicatorContainer;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Indicator view from the magicindicator library, looked up like any other child.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The MotionLayout itself is bound here; children placed inside it are still found by bind,
   * because each top-level child's subtree is searched.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerViewChildChannel;

  @NonNull
  public final TextView tvNavigation;

  /**
   * ScrollableViewPager comes from the carousel package, and its behaviour is defined there.
   */
  @NonNull
  public final ScrollableViewPager viewPager;

  private FragmentChildChannelBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull RelativeLayout flMagicIndicatorContainer,
      @NonNull ImageView ivNavigation, @NonNull LinearLayout llChildChannelNavigation,
      @NonNull LinearLayout llContent, @NonNull MagicIndicator magicIndicator,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerViewChildChannel,
      @NonNull TextView tvNavigation, @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flMagicIndicatorContainer = flMagicIndicatorContainer;
    this.ivNavigation = ivNavigation;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.tvNavigation = tvNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own FrameLayout; attaching,
    // when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_child_channel, parent, false);
    // Requesting attachment with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildChannelBinding bind(@NonNull View rootView) {
    int id;
    // A failed null check breaks to the throw below with id still set to that view. For example,
    // when ll_content is missing, four lookups succeed and the fifth breaks with id equal to
    // R.id.ll_content.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_magic_indicator_container;
      RelativeLayout flMagicIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_child_channel_navigation;
      LinearLayout llChildChannelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llChildChannelNavigation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_child_channel;
      RecyclerView recyclerViewChildChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChildChannel == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so the declared type fixes the cast. A view of another class
      // under view_pager throws a ClassCastException at this assignment rather than reaching the
      // null check.
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten children were found, so the root is cast to FrameLayout; a different root class
      // would throw here.
      return new FragmentChildChannelBinding((FrameLayout) rootView, emptyView,
          flMagicIndicatorContainer, ivNavigation, llChildChannelNavigation, llContent,
          magicIndicator, motionLayout, recyclerViewChildChannel, tvNavigation, viewPager);
    }
    // Builds the message from the resource name of the id that was being resolved when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
