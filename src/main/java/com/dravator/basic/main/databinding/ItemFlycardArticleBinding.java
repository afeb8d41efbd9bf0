/*
 * Binds the views of the item_flycard_article layout, whose root is a ShadowLayout, to typed
 * fields so callers need no id lookups of their own. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves the six child views in a fixed order and stops at the
 * first one it cannot find. Every field is set once, in the private constructor, and only bind
 * calls that constructor.
 */
package com.dravator.basic.main.databinding;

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

import com.lihang.ShadowLayout;
import com.dravator.basic.main.R;

public final class ItemFlycardArticleBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to ShadowLayout
   * instead of plain View.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTxtContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemFlycardArticleBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llTxtContainer, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llTxtContainer = llTxtContainer;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params to resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always declined, so the inflater can size the root
    // from the parent's layout params. Attaching is then done by hand, which means attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_flycard_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlycardArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so when a lookup returns null and the block is left, id
    // names that view. If ivCover and tvTitle are both absent, only ivCover, the first tried, is
    // reported.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      LinearLayout llTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a ShadowLayout.
      return new ItemFlycardArticleBinding((ShadowLayout) rootView, ivCover, llTxtContainer, tvDesc,
          tvDetail, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
