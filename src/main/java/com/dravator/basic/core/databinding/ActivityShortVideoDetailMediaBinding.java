/*
 * Binds the activity_short_video_detail_media layout. Its RelativeLayout root holds a back image,
 * a share image, a top frame, a pull-to-refresh container, a paging view and an empty-state view.
 * inflate loads the layout, adds it to the parent only on request, and passes the tree to bind.
 * bind fetches each of the six children by id, stops at the first one that is absent, and
 * otherwise returns them together in an immutable holder.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class ActivityShortVideoDetailMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * The lookup's generic type comes from the assignment, so a view of another type under
   * refresh_layout fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShortVideoDetailMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull EmptyLayout emptyView, @NonNull FrameLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView share,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params suited to
    // that parent and still returns the root itself. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_short_video_detail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Like every child here, it is required: a null leaves the block with id set to empty_view.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityShortVideoDetailMediaBinding((RelativeLayout) rootView, back, emptyView,
          layoutTop, refreshLayout, share, viewPager);
    }
    // Example: if back, empty_view, layout_top and refresh_layout are found but share is missing,
    // id still equals R.id.share. The message names share, and view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
