/*
 * Wraps the fragment_topic_detail_with_channel_2 layout in typed fields: a RelativeLayout root
 * with a LinearLayout container, an EmptyLayout, a SmartRefreshLayout, a RecyclerView and a
 * CustomScrollView under it. Callers either inflate the layout through the inflate methods, which
 * pass the new root to bind, or call bind on an existing root. bind checks the five ids in a fixed
 * order and builds the binding only if all are found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentTopicDetailWithChannel2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChildChannel;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Stores the root and five views as given; it checks nothing itself and relies on bind having
   * found each one.
   */
  private FragmentTopicDetailWithChannel2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull EmptyLayout emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChildChannel,
      @NonNull CustomScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvChildChannel = rvChildChannel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailWithChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDetailWithChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater take layout params from it without
    // adding the view; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_topic_detail_with_channel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDetailWithChannel2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run container, empty_view, refreshLayout, rvChildChannel, scrollView; e.g. with only
    // rvChildChannel missing, three lookups succeed, the fourth breaks out, and scrollView is
    // never checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChildChannel;
      RecyclerView rvChildChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChildChannel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentTopicDetailWithChannel2Binding((RelativeLayout) rootView, container,
          emptyView, refreshLayout, rvChildChannel, scrollView);
    }
    // id holds whichever lookup failed, and getResourceName turns it into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
