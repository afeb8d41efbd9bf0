/*
 * Binds the layout_news_detail_reporters layout: its RelativeLayout root doubles as the container
 * field, and bind finds two RecyclerViews and a TextView under it by ID before building the
 * instance. The checks run in the order rv_report_reward, rv_reporters, tv_reporter, and the first
 * ID not found is named in a NullPointerException.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutNewsDetailReportersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from rootView by a cast, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlReportersContainer;

  @NonNull
  public final RecyclerView rvReportReward;

  @NonNull
  public final RecyclerView rvReporters;

  @NonNull
  public final TextView tvReporter;

  private LayoutNewsDetailReportersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReportersContainer, @NonNull RecyclerView rvReportReward,
      @NonNull RecyclerView rvReporters, @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.rlReportersContainer = rlReportersContainer;
    this.rvReportReward = rvReportReward;
    this.rvReporters = rvReporters;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by addView afterwards, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_detail_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and no ID is assigned, so a root that is not a
      // RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout rlReportersContainer = (RelativeLayout) rootView;

      id = R.id.rv_report_reward;
      RecyclerView rvReportReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReward == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      return new LayoutNewsDetailReportersBinding((RelativeLayout) rootView,
          rlReportersContainer, rvReportReward, rvReporters, tvReporter);
    }
    // For example, if rv_reporters is the first absent view, tv_reporter is never searched and the
    // message names rv_reporters only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
