/*
 * Binds a comment-list layout whose LinearLayout root holds a divider, an LRecyclerView and two
 * text views. bind looks up four children by ID and takes the fifth field, rlCommentList, straight
 * from the root, then builds the holder; any missing child throws a NullPointerException that
 * names its ID. The two inflate overloads produce the tree and hand it to bind.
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

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvNoComment;

  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LRecyclerView recyclerviewComment, @NonNull LinearLayout rlCommentList,
      @NonNull TextView tvCommentList, @NonNull TextView tvNoComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewComment = recyclerviewComment;
    this.rlCommentList = rlCommentList;
    this.tvCommentList = tvCommentList;
    this.tvNoComment = tvNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for resolving the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; e.g. if divider and recyclerview_comment are found but
    // tv_comment_list is not, the exception names tv_comment_list.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // The root itself carries this ID, and findChildViewById searches only below the root, so
      // the root is cast instead of looked up; this step can never break out of the block.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_comment_list;
      TextView tvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      // rootView and rlCommentList are passed as the same instance.
      return new LayoutCommentBinding((LinearLayout) rootView, divider, recyclerviewComment,
          rlCommentList, tvCommentList, tvNoComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resolved resource name, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
