/*
 * Holds typed references to the views of the gold detail layout, so callers reach them without
 * their own id lookups. Either inflate overload creates the layout and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each required child by id in
 * a fixed order. When all are found, it passes them to the private constructor, which stores them
 * in public final fields and keeps the root for getRoot. The first id not found ends the search
 * with a NullPointerException naming it. The toolbar entry is an included layout wrapped in its
 * own nested binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance is returned.
 */
public final class ActivityGoldDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardChoice;

  @NonNull
  public final CardView cardMonth;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * A ConstraintLayout helper rather than a drawn view; setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group groupChoice;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  /**
   * Unlike the other fields, this is a binding for the included toolbar layout rather than a View,
   * so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvChoiceType;

  @NonNull
  public final TextView tvDateChoice;

  @NonNull
  public final View vShadow;

  private ActivityGoldDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardChoice,
      @NonNull CardView cardMonth, @NonNull EmptyLayout emptyView, @NonNull FrameLayout flHeader,
      @NonNull Group groupChoice, @NonNull LinearLayout ll, @NonNull LinearLayout llSelect,
      @NonNull RecyclerView rvChoice, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull ToolbarCommonBinding toolbar, @NonNull TextView tvChoiceType,
      @NonNull TextView tvDateChoice, @NonNull View vShadow) {
    this.rootView = rootView;
    this.cardChoice = cardChoice;
    this.cardMonth = cardMonth;
    this.emptyView = emptyView;
    this.flHeader = flHeader;
    this.groupChoice = groupChoice;
    this.ll = ll;
    this.llSelect = llSelect;
    this.rvChoice = rvChoice;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.tvChoiceType = tvChoiceType;
    this.tvDateChoice = tvDateChoice;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while false keeps
    // attachment under attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and, on null, breaks out of this labelled block, so the code after
    // the block runs only when a view is missing. For example, if card_choice is found but
    // card_month is not, the block exits with id equal to R.id.card_month.
    missingId: {
      id = R.id.card_choice;
      CardView cardChoice = ViewBindings.findChildViewById(rootView, id);
      if (cardChoice == null) {
        break missingId;
      }

      id = R.id.card_month;
      CardView cardMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.group_choice;
      Group groupChoice = ViewBindings.findChildViewById(rootView, id);
      if (groupChoice == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its content comes from an included layout. The nested bind
      // below maps that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tv_choice_type;
      TextView tvChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceType == null) {
        break missingId;
      }

      id = R.id.tv_date_choice;
      TextView tvDateChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDateChoice == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and it is reached only after all
      // fifteen lookups succeed.
      return new ActivityGoldDetailBinding((ConstraintLayout) rootView, cardChoice, cardMonth,
          emptyView, flHeader, groupChoice, ll, llSelect, rvChoice, rvList, smartRefresh,
          stickyLayout, binding_toolbar, tvChoiceType, tvDateChoice, vShadow);
    }
    // getResourceName turns the int id into a package:type/name string, so in the card_month case
    // the message ends with id/card_month and names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
