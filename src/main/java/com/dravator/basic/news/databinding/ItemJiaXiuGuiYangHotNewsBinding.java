/*
 * Binds the item_jia_xiu_gui_yang_hot_news row layout, rooted in a LinearLayout, to two TextViews
 * for rank and title. Both inflate overloads inflate the layout and hand it to bind. bind looks up
 * tvRank before tvTitle and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemJiaXiuGuiYangHotNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after both text views are found.
   */
  private ItemJiaXiuGuiYangHotNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRank,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiaXiuGuiYangHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiaXiuGuiYangHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done only by the addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jia_xiu_gui_yang_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiaXiuGuiYangHotNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemJiaXiuGuiYangHotNewsBinding((LinearLayout) rootView, tvRank, tvTitle);
    }
    // The id still holds the failing lookup. If the rank view is present and the title view is
    // not, the message names R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
