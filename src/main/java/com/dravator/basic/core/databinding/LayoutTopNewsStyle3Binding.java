/*
 * Binds the layout_top_news_style3 layout, a LinearLayout root holding a RecyclerView, a TextView
 * and a plain divider view, to typed fields. inflate creates the tree and calls bind, which looks
 * up the three children in a fixed order and throws on the first one absent. When all three are
 * present, bind casts the root and returns one binding whose fields never change.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  @NonNull
  public final TextView tvTopNews;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View vTopBannerDivider;

  private LayoutTopNewsStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopNews, @NonNull TextView tvTopNews,
      @NonNull View vTopBannerDivider) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
    this.tvTopNews = tvTopNews;
    this.vTopBannerDivider = vTopBannerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, and needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_news_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run list, text, divider; for example, with the text and divider both missing, the
      // exception names tv_top_news only.
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_news;
      TextView tvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNews == null) {
        break missingId;
      }

      id = R.id.v_top_banner_divider;
      View vTopBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopBannerDivider == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type shows up as
      // ClassCastException here.
      return new LayoutTopNewsStyle3Binding((LinearLayout) rootView, rvTopNews, tvTopNews,
          vTopBannerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
