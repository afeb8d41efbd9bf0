/*
 * Builds the binding for the tab-strip-and-pager screen, either by inflating its layout or by
 * wrapping a tree the caller already inflated. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then hand off to bind. bind finds the TabLayout, then
 * the ViewPager2, and only then casts the root to LinearLayout. A layout whose root is not a
 * LinearLayout passes both lookups and then fails with a ClassCastException at that cast.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravator.politics.gy.R;

/**
 * Holds the tab strip and pager of priralor_activity_my_politics; both are required, so bind fails
 * rather than returning a partial binding.
 */
public final class PriralorActivityMyPoliticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PriralorActivityMyPoliticsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorActivityMyPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must place getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorActivityMyPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.priralor_activity_my_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorActivityMyPoliticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This line is reached only after tab_layout was found, so when this lookup fails the thrown
      // message names view_pager, never tab_layout.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PriralorActivityMyPoliticsBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
