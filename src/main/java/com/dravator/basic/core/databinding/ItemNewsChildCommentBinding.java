/*
 * Binds the item_news_child_comment layout, whose root is itself a ShrinkTimerTextView with no
 * children to look up. bind checks the view for null and casts it, so the root and the content
 * field refer to the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;

public final class ItemNewsChildCommentBinding implements ViewBinding {
  @NonNull
  private final ShrinkTimerTextView rootView;

  @NonNull
  public final ShrinkTimerTextView tvCommentChildContent;

  private ItemNewsChildCommentBinding(@NonNull ShrinkTimerTextView rootView,
      @NonNull ShrinkTimerTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull
  public ShrinkTimerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_news_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChildCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the content view is the root. A root of another type fails this
    // cast with a ClassCastException.
    ShrinkTimerTextView tvCommentChildContent = (ShrinkTimerTextView) rootView;

    return new ItemNewsChildCommentBinding((ShrinkTimerTextView) rootView, tvCommentChildContent);
  }
}
