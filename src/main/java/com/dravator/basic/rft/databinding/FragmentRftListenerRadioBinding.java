/*
 * Binds the views of the listener-radio layout into typed public fields, so callers reach the
 * player, tabs, pager, list and refresh container without looking them up. Both inflate overloads
 * end in bind, and a caller that already holds an inflated root can call bind directly. bind
 * resolves all ten children by id in a fixed order and builds the object only when every one is
 * found. The first absent view ends the search with an exception that names its id. The fields are
 * final and set once, so a binding always refers to the views under the one root it was built
 * from.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.rft.R;

public final class FragmentRftListenerRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XYRadioPlayer audioPlayer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAllChannel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChannelContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentRftListenerRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull XYRadioPlayer audioPlayer, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivAllChannel, @NonNull ImageView ivShare,
      @NonNull LinearLayout llChannelContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlTabs, @NonNull View vDivider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.clContainer = clContainer;
    this.ivAllChannel = ivAllChannel;
    this.ivShare = ivShare;
    this.llChannelContainer = llChannelContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlTabs = tlTabs;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the view it was given, i.e. the top of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout parameters from, so layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent and
    // bind receives the right view; the parent still supplies layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.audio_player;
      // findChildViewById searches below rootView; a view found with a different class fails this
      // cast with ClassCastException instead of the missing-view error.
      XYRadioPlayer audioPlayer = (XYRadioPlayer) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_all_channel;
      ImageView ivAllChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAllChannel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_channel_container;
      LinearLayout llChannelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChannelContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRftListenerRadioBinding((RelativeLayout) rootView, audioPlayer,
          clContainer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout,
          tlTabs, vDivider, viewPager);
    }
    // Example: if tl_tabs is absent, id still equals R.id.tl_tabs, getResourceName gives its full
    // "package:id/tl_tabs" name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
