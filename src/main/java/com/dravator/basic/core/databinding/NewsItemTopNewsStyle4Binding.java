/*
 * Binds the news_item_top_news_style_4 layout, a LinearLayout root holding an image view and a
 * plain text view. inflate() builds the tree and passes the root to bind(). bind() resolves
 * iv_top_mark and then tv_top_new, and only then builds the binding. If either is absent, bind()
 * throws a NullPointerException naming the first id that was not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemTopNewsStyle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopMark;

  @NonNull
  public final TextView tvTopNew;

  private NewsItemTopNewsStyle4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopMark, @NonNull TextView tvTopNew) {
    this.rootView = rootView;
    this.ivTopMark = ivTopMark;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; the parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.news_item_top_news_style_4, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle4Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookup order sets which id is reported: with both views missing, the message names
    // iv_top_mark.
    missingId: {
      id = R.id.iv_top_mark;
      ImageView ivTopMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMark == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new NewsItemTopNewsStyle4Binding((LinearLayout) rootView, ivTopMark, tvTopNew);
    }
    // The int id is turned into its full resource name so the error identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
