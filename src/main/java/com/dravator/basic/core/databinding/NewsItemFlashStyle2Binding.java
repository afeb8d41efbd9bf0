/*
 * Binds the views of the news_item_flash_style2 layout to typed final fields: a LinearLayout root,
 * an image, a RecyclerView and a "more" text view. The inflate overloads inflate that layout and
 * hand the root to bind, which callers may also call directly. bind checks each required child by
 * ID in a fixed order, throwing on the first one missing, and then fills the private constructor.
 * After construction the instance holds nothing but these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * The same object as the root, typed as LinearLayout; it comes from a cast in bind, not from an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvFlash;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashStyle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsPic,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rvFlash, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.rvFlash = rvFlash;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params;
    // attaching happens separately below, only when attachToParent is set.
    View root = inflater.inflate(R.layout.news_item_flash_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so when a break leaves this block it names the view that
    // was missing; iv_news_pic is tried first, then rv_flash, then tv_more.
    missingId: {
      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after iv_news_pic is found and before rv_flash is searched.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_flash;
      RecyclerView rvFlash = ViewBindings.findChildViewById(rootView, id);
      if (rvFlash == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle2Binding((LinearLayout) rootView, ivNewsPic, rlItemRoot, rvFlash,
          tvMore);
    }
    // Resolves the failing ID to its "package:type/entry" resource name for the message; a missing
    // rv_flash, for example, is reported by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
