/*
 * Binds the search-types layout: a LinearLayout root holding two TextViews for the full-text and
 * title search options. Callers either inflate, which reads the layout resource and passes the new
 * tree to bind, or call bind on a view they already have. Either way, bind confirms that both
 * TextViews exist before building the holder and throws naming the first absent one.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSearchTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFullTextSearch;

  @NonNull
  public final TextView tvTitleSearch;

  private LayoutSearchTypesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFullTextSearch, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.tvFullTextSearch = tvFullTextSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so with attachToParent true a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_search_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTypesBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it names the view that was not
    // found; the lookup order decides which ID is reported when both are absent, here
    // tv_full_text_search.
    int id;
    missingId: {
      id = R.id.tv_full_text_search;
      TextView tvFullTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTextSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // The cast comes only after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID message.
      return new LayoutSearchTypesBinding((LinearLayout) rootView, tvFullTextSearch, tvTitleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
