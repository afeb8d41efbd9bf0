/*
 * Gives typed access to the news_read_paper_item layout: a LinearLayout root, a PImageView and a
 * TextView. inflate builds the tree and calls bind. bind finds the two children by ID and takes
 * the root directly, then throws, naming the first missing ID, if either child is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.PImageView;

public final class NewsReadPaperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PImageView ivReadPic;

  /**
   * The same object that getRoot returns. It is never looked up by ID, so it cannot be the cause
   * of a missing-view error.
   */
  @NonNull
  public final LinearLayout readRoot;

  @NonNull
  public final TextView tvName;

  private NewsReadPaperItemBinding(@NonNull LinearLayout rootView, @NonNull PImageView ivReadPic,
      @NonNull LinearLayout readRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivReadPic = ivReadPic;
    this.readRoot = readRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, when requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_read_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsReadPaperItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_read_pic;
      PImageView ivReadPic = (PImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      // Obtained by casting rootView rather than by a lookup, so it always equals the root. A root
      // that is not a LinearLayout throws ClassCastException here, between the two ID checks.
      LinearLayout readRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both the root field and readRoot end up
      // referring to one object.
      return new NewsReadPaperItemBinding((LinearLayout) rootView, ivReadPic, readRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
