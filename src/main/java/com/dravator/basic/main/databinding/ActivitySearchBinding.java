/*
 * Holds typed references to the twelve required children of the activity_search layout under a
 * RelativeLayout root, including an EmptyLayout from the common widget package. Control always
 * flows from inflate to bind to the private constructor. bind tries the IDs in a fixed order and
 * either returns a binding with every field set or throws for the first ID it cannot find.
 * Instances hold no state besides these final references, so a binding stays tied to the one view
 * tree it was built from.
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
 * View binding for the activity_search layout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EmptyLayout, so the view found under ID empty_view must be that class; a view of
   * another class fails with ClassCastException when bind assigns it.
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

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Filled from ID rl_serarch_history, which is a different ID from the rl_search_history that the
   * two hot-search bindings look up.
   */
  @NonNull
  public final RelativeLayout rlSerarchHistory;

  /**
   * Filled from the ID searchkey, which the two hot-search bindings also require, so code written
   * against this field can work with any of the three bindings.
   */
  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flBodySearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSerarchHistory, @NonNull EditText searchkey,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.rlContent = rlContent;
    this.rlSerarchHistory = rlSerarchHistory;
    this.searchkey = searchkey;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given, which is the same
    // object the inflate overloads created.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new root has no container layout params
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params, and attaching is done here with
    // addView; passing attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw; reaching the return means all twelve lookups found a view.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing the message names the
      // earliest one; with iv_clear and tv_search both absent, it reports iv_clear.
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_serarch_history;
      RelativeLayout rlSerarchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSerarchHistory == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; a layout with another root class
      // throws ClassCastException here after every child lookup has passed.
      return new ActivitySearchBinding((RelativeLayout) rootView, emptyView, flBodySearch, ivClear,
          ivHistoryClear, ivSpeech, llTitle, recyclerview, rlContent, rlSerarchHistory, searchkey,
          tvSearch, tvSearchType);
    }
    // id holds the last ID tried, which is the one that failed, and the resource name gives a
    // readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
