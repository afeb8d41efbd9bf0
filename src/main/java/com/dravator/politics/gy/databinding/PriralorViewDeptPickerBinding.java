/*
 * Binds the layout priralor_view_dept_picker, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * tabLayout first and viewPager second, and builds the holder only when both exist. The tab strip
 * and the pager are exposed as separate fields, and nothing here connects them, so any pairing is
 * left to callers.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.politics.gy.R;

public final class PriralorViewDeptPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private PriralorViewDeptPickerBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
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
  public static PriralorViewDeptPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorViewDeptPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that
    // container; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.priralor_view_dept_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorViewDeptPickerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after a break can name it.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Looked up only after tabLayout was found; if both are absent, the error names tabLayout,
      // because that check runs first.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children are known to be present here; the root is cast to LinearLayout without a
      // check.
      return new PriralorViewDeptPickerBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Converts the failing numeric ID into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
