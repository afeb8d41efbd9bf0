/*
 * Binds the activity_special layout, rooted in a LinearLayout, to four typed child views: a scroll
 * view, a header layout, a list and a tab layout. bind resolves them in field order and throws at
 * the first missing id. The inflate overloads inflate the layout and delegate to bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.news.R;

public final class ActivitySpecialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout after the four lookups, so
   * other root types throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerScrollView activityFeature;

  @NonNull
  public final LinearLayout llFeaturesHead;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TabLayout tlTabLayout;

  private ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerScrollView activityFeature, @NonNull LinearLayout llFeaturesHead,
      @NonNull LRecyclerView recyclerview, @NonNull TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.activityFeature = activityFeature;
    this.llFeaturesHead = llFeaturesHead;
    this.recyclerview = recyclerview;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    // parent only supplies layout params during inflation; addView attaches afterward and throws
    // NullPointerException if attachToParent is true with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing id out; the code after it runs only on that
    // path, since success returns inside.
    missingId: {
      id = R.id.activity_feature;
      CustomerScrollView activityFeature = ViewBindings.findChildViewById(rootView, id);
      if (activityFeature == null) {
        break missingId;
      }

      id = R.id.ll_features_head;
      LinearLayout llFeaturesHead = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tl_tabLayout;
      TabLayout tlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      return new ActivitySpecialBinding((LinearLayout) rootView, activityFeature, llFeaturesHead,
          recyclerview, tlTabLayout);
    }
    // For example, a layout lacking tl_tabLayout passes the first three checks, then reaches here
    // with id set to that id, and the message includes its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
