/*
 * Binds the activity-chart popup layout to four typed views: an EmptyLayout, an LRecyclerView, a
 * RelativeLayout and a TextView. inflate builds R.layout.pop_activity_chart and passes the tree to
 * bind, which finds each view by id and stores it with the root. A missing id makes bind throw
 * NullPointerException naming that id. Otherwise every public field is non-null.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class PopActivityChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView ircActivity;

  @NonNull
  public final RelativeLayout topContain;

  @NonNull
  public final TextView tvChartCancel;

  private PopActivityChartBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView ircActivity,
      @NonNull RelativeLayout topContain, @NonNull TextView tvChartCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ircActivity = ircActivity;
    this.topContain = topContain;
    this.tvChartCancel = tvChartCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_activity_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup ends the block, so later ids are not searched at all.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.irc_activity;
      LRecyclerView ircActivity = ViewBindings.findChildViewById(rootView, id);
      if (ircActivity == null) {
        break missingId;
      }

      id = R.id.top_contain;
      RelativeLayout topContain = ViewBindings.findChildViewById(rootView, id);
      if (topContain == null) {
        break missingId;
      }

      id = R.id.tv_chart_cancel;
      TextView tvChartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartCancel == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed. A root that is not a RelativeLayout
      // then fails with ClassCastException instead of the missing-view error.
      return new PopActivityChartBinding((RelativeLayout) rootView, emptyView, ircActivity,
          topContain, tvChartCancel);
    }
    // id holds the lookup that failed, so the message names exactly one view, the earliest missing
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
