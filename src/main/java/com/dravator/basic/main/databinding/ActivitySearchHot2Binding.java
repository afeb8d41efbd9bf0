/*
 * Holds typed references to the eighteen required children of the activity_search_hot_2 layout
 * under a RelativeLayout root. The IDs include the search bar views shared with the other search
 * bindings, plus a hot-search list, a search-records list and delete and finish labels. inflate
 * builds the tree, then bind looks up every ID in declared order and constructs the instance only
 * when none is missing. A missing ID ends binding with a NullPointerException that names it, so
 * callers never receive a binding that is only partly filled.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

/**
 * View binding for the activity_search_hot_2 layout.
 */
public final class ActivitySearchHot2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an EmptyLayout; a view of another class under ID empty_view makes the assignment
   * inside bind throw ClassCastException.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flBodySearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivSpeech;

  /**
   * Filled from ID layout_hot, which only this binding requires; the activity_search_hot binding
   * has no counterpart.
   */
  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filled from ID rv_hot, while the activity_search_hot binding uses rv_hot_search for its hot
   * list, so code that moves between the two layouts must switch fields.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearchRecords;

  @NonNull
  public final EditText searchkey;

  /**
   * Filled from ID tv_delete_all; this label and tvFinish and tvSearchRecords are required only by
   * this binding among the search bindings.
   */
  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchRecords;

  /**
   * Filled from ID tv_search_type, which this binding shares with activity_search but not with
   * activity_search_hot.
   */
  @NonNull
  public final TextView tvSearchType;

  private ActivitySearchHot2Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flBodySearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech,
      @NonNull LinearLayout layoutHot, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlSearchHistory, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvSearchRecords,
      @NonNull EditText searchkey, @NonNull TextView tvDeleteAll, @NonNull TextView tvFinish,
      @NonNull TextView tvHotSearch, @NonNull TextView tvSearch, @NonNull TextView tvSearchRecords,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.layoutHot = layoutHot;
    this.llContent = llContent;
    this.rlSearchHistory = rlSearchHistory;
    this.rlTitle = rlTitle;
    this.rvHot = rvHot;
    this.rvSearchRecords = rvSearchRecords;
    this.searchkey = searchkey;
    this.tvDeleteAll = tvDeleteAll;
    this.tvFinish = tvFinish;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
    this.tvSearchRecords = tvSearchRecords;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument; callers use this view to put
    // the inflated tree on screen.
    return rootView;
  }

  @NonNull
  public static ActivitySearchHot2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attach, so the root keeps only the layout params it
    // can create without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching can happen through addView below; the parent
    // still supplies layout params, and attachToParent as true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_search_hot_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHot2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every null result breaks out of this block to the throw below, skipping the return; the
    // return is reached only after all eighteen lookups have found a view.
    missingId: {
      // The lookup order fixes which ID is reported when several are missing; with both rv_hot and
      // tv_finish absent, the loop stops at rv_hot and that name appears in the message.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_body_search;
      FrameLayout flBodySearch = ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      LinearLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This binding requires rl_search_history, unlike activity_search, which requires
      // rl_serarch_history; the two IDs are not interchangeable.
      id = R.id.rl_search_history;
      RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_search_records;
      RecyclerView rvSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecords == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_records;
      TextView tvSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecords == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed; a different root class
      // throws ClassCastException even after all eighteen children were found.
      return new ActivitySearchHot2Binding((RelativeLayout) rootView, emptyView, flBodySearch,
          ivClear, ivHistoryClear, ivSpeech, layoutHot, llContent, rlSearchHistory, rlTitle, rvHot,
          rvSearchRecords, searchkey, tvDeleteAll, tvFinish, tvHotSearch, tvSearch,
          tvSearchRecords, tvSearchType);
    }
    // Because id is reassigned before each lookup, it holds exactly the ID that failed; the
    // resource name gives the exception a readable ID in place of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
