/*
 * Binds the item_news_child_comment_coll layout, whose single view is a ShrinkTextView that serves
 * as both root and content. inflate hands the inflated view to bind, which rejects null and casts
 * it without any id search. As a result, getRoot and tvCommentChildContent return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class ItemNewsChildCommentCollBinding implements ViewBinding {
  @NonNull
  private final ShrinkTextView rootView;

  @NonNull
  public final ShrinkTextView tvCommentChildContent;

  private ItemNewsChildCommentCollBinding(@NonNull ShrinkTextView rootView,
      @NonNull ShrinkTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull
  public ShrinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChildCommentCollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChildCommentCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_child_comment_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChildCommentCollBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShrinkTextView throws ClassCastException here.
    ShrinkTextView tvCommentChildContent = (ShrinkTextView) rootView;

    return new ItemNewsChildCommentCollBinding((ShrinkTextView) rootView, tvCommentChildContent);
  }
}
