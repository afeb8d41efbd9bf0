/*
 * Binds a layout whose LinearLayout root holds two MagicIndicators and two ViewPager2s, exposing
 * them and the root as non-null final fields. Inflating always ends in bind, which checks
 * indicator, indicator_bottom, viewPager2_channel and viewPager2_channel_bottom in that order and
 * throws a NullPointerException naming the first one absent. Only after all four are found does
 * the private constructor run.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavDgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorBottom;

  /**
   * Refers to the root itself, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  @NonNull
  public final ViewPager2 viewPager2ChannelBottom;

  private LayoutMiddleNavDgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull MagicIndicator indicatorBottom,
      @NonNull LinearLayout rlItemRoot, @NonNull ViewPager2 viewPager2Channel,
      @NonNull ViewPager2 viewPager2ChannelBottom) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorBottom = indicatorBottom;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2Channel = viewPager2Channel;
    this.viewPager2ChannelBottom = viewPager2ChannelBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_middle_nav_dg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first miss wins: if indicator_bottom and viewPager2_channel_bottom are both absent, id
    // still holds R.id.indicator_bottom at the break.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      // No lookup is made for the root; it is cast only after both indicators are found, and a
      // root of another type throws ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      // The bottom pager is checked last, so it is reported only when the other three views exist.
      id = R.id.viewPager2_channel_bottom;
      ViewPager2 viewPager2ChannelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ChannelBottom == null) {
        break missingId;
      }

      return new LayoutMiddleNavDgActivityBinding((LinearLayout) rootView, indicator,
          indicatorBottom, rlItemRoot, viewPager2Channel, viewPager2ChannelBottom);
    }
    // The message carries the resource name in package:type/entry form rather than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
