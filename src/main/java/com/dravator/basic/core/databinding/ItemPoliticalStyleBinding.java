/*
 * Wraps one inflated item_political_style view tree and keeps its required child views in final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the tree
 * and hands it to bind. bind can also take a tree inflated elsewhere; it finds each child by id
 * and builds the object through the private constructor. The root must be a ConstraintLayout, and
 * that same object is stored as both rootView and politicalRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemPoliticalStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEncyclopedia;

  @NonNull
  public final ConstraintLayout politicalRoot;

  @NonNull
  public final RecyclerView rvEncyclopediaList;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvEncyclopedia;

  @NonNull
  public final TextView tvTitle;

  private ItemPoliticalStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEncyclopedia, @NonNull ConstraintLayout politicalRoot,
      @NonNull RecyclerView rvEncyclopediaList, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvEncyclopedia, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEncyclopedia = llEncyclopedia;
    this.politicalRoot = politicalRoot;
    this.rvEncyclopediaList = rvEncyclopediaList;
    this.rvItemList = rvItemList;
    this.tvEncyclopedia = tvEncyclopedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the view is attached only below, when asked.
    View root = inflater.inflate(R.layout.item_political_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticalStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first required view that was not found.
    missingId: {
      id = R.id.ll_encyclopedia;
      LinearLayout llEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (llEncyclopedia == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out; a root that is
      // not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout politicalRoot = (ConstraintLayout) rootView;

      id = R.id.rv_encyclopedia_list;
      RecyclerView rvEncyclopediaList = ViewBindings.findChildViewById(rootView, id);
      if (rvEncyclopediaList == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia;
      TextView tvEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (tvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoliticalStyleBinding((ConstraintLayout) rootView, llEncyclopedia,
          politicalRoot, rvEncyclopediaList, rvItemList, tvEncyclopedia, tvTitle);
    }
    // For example, if only rv_item_list is missing, id still holds R.id.rv_item_list and the
    // message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
