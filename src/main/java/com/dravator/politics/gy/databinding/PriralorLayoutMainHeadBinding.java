/*
 * Binds the header layout priralor_layout_main_head to typed fields: inflate() builds the view
 * tree and hands its root to bind(), which can also be called directly on a root inflated
 * elsewhere. bind() looks up the ten required children by id under that root in a fixed order and
 * builds the binding only after every lookup has succeeded. Callers then read the final fields
 * with no further lookups. A missing child, or a root that is not a LinearLayout, stops
 * construction with an exception instead.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds ten required child views of priralor_layout_main_head under a LinearLayout root; any one
 * missing makes bind() throw, so callers never see a partial binding.
 */
public final class PriralorLayoutMainHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view passed to bind(), cast to LinearLayout, not a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final RCImageView ivAcceptance;

  @NonNull
  public final RCImageView ivFinish;

  @NonNull
  public final MagicIndicator subColumnIndicator;

  @NonNull
  public final TextView tvTotalAccepted;

  @NonNull
  public final TextView tvTotalAcceptedValue;

  @NonNull
  public final TextView tvTotalSettlement;

  @NonNull
  public final TextView tvTotalSettlementValue;

  @NonNull
  public final View vCenter;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private PriralorLayoutMainHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull RCImageView ivAcceptance,
      @NonNull RCImageView ivFinish, @NonNull MagicIndicator subColumnIndicator,
      @NonNull TextView tvTotalAccepted, @NonNull TextView tvTotalAcceptedValue,
      @NonNull TextView tvTotalSettlement, @NonNull TextView tvTotalSettlementValue,
      @NonNull View vCenter, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAcceptance = ivAcceptance;
    this.ivFinish = ivFinish;
    this.subColumnIndicator = subColumnIndicator;
    this.tvTotalAccepted = tvTotalAccepted;
    this.tvTotalAcceptedValue = tvTotalAcceptedValue;
    this.tvTotalSettlement = tvTotalSettlement;
    this.tvTotalSettlementValue = tvTotalSettlementValue;
    this.vCenter = vCenter;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorLayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorLayoutMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than parent, and bind() can cast that root to LinearLayout; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.priralor_layout_main_head, parent, false);
    // attachToParent true needs a non-null parent, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorLayoutMainHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both banner and iv_finish are absent only banner is
      // named in the exception.
      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_acceptance;
      RCImageView ivAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptance == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      RCImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.sub_column_indicator;
      MagicIndicator subColumnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subColumnIndicator == null) {
        break missingId;
      }

      id = R.id.tv_total_accepted;
      TextView tvTotalAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAccepted == null) {
        break missingId;
      }

      id = R.id.tv_total_accepted_value;
      TextView tvTotalAcceptedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAcceptedValue == null) {
        break missingId;
      }

      id = R.id.tv_total_settlement;
      TextView tvTotalSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total_settlement_value;
      TextView tvTotalSettlementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSettlementValue == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      // The cast runs after all lookups have succeeded and throws ClassCastException if the root
      // is not a LinearLayout.
      return new PriralorLayoutMainHeadBinding((LinearLayout) rootView, banner, ivAcceptance, ivFinish,
          subColumnIndicator, tvTotalAccepted, tvTotalAcceptedValue, tvTotalSettlement,
          tvTotalSettlementValue, vCenter, viewPager2Channel);
    }
    // id still holds the lookup that failed, so a missing iv_finish gives a message ending in its
    // full resource name, such as package:id/iv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
