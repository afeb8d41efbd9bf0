/*
 * Binds the local search layout, a RelativeLayout root holding an EmptyLayout, an EditText, an
 * ImageView, a RecyclerView and a TextView, to typed fields. Both inflate methods inflate the
 * layout and pass it to bind. bind resolves all five views before constructing the binding, so no
 * field is null on a returned instance. A missing id raises a NullPointerException that names it.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class ActivityLocalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearchText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; bind is the only caller, and it calls this only after every argument has been
   * null-checked.
   */
  private ActivityLocalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivClearSearchText, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivClearSearchText = ivClearSearchText;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params while inflating. The root is attached afterwards by
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves emptyLayout, etSearch, iv_clear_search_text, recyclerView and tv_search in that order
   * and stops at the first absent one. The error therefore reports only that id, even if later
   * ones are absent too.
   */
  @NonNull
  public static ActivityLocalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_text;
      ImageView ivClearSearchText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLocalSearchBinding((RelativeLayout) rootView, emptyLayout, etSearch,
          ivClearSearchText, recyclerView, tvSearch);
    }
    // Example: if etSearch is absent, id equals R.id.etSearch, and getResourceName yields a name
    // of the form package:id/etSearch for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
