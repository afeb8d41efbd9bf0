/*
 * Binds the shot_layout_comment layout, a LinearLayout root holding an LRecyclerView for comments
 * and two texts. bind finds the recycler view, reuses the root as rlCommentList, and then finds
 * tv_comment_list and tv_no_comment. Callers can reach the root both through getRoot and through
 * rlCommentList.
 */
package com.dravator.basic.me.databinding;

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
import com.dravator.basic.me.R;

public final class ShotLayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LRecyclerView is an imported library type, so the view with id recyclerview_comment must be
   * that class or a subclass of it.
   */
  @NonNull
  public final LRecyclerView recyclerviewComment;

  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvNoComment;

  private ShotLayoutCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recyclerviewComment, @NonNull LinearLayout rlCommentList,
      @NonNull TextView tvCommentList, @NonNull TextView tvNoComment) {
    this.rootView = rootView;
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
  public static ShotLayoutCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      // The root layout itself is the comment list container
      LinearLayout rlCommentList = (LinearLayout) rootView;

      // The cast above runs after only the recycler lookup, so a root that is not a LinearLayout
      // but contains recyclerview_comment throws ClassCastException before the text views are
      // checked. If recyclerview_comment is absent, the NullPointerException comes first.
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

      // rootView and rlCommentList hold the same LinearLayout, so changes made through either
      // field affect the view that getRoot returns.
      return new ShotLayoutCommentBinding((LinearLayout) rootView, recyclerviewComment, rlCommentList,
          tvCommentList, tvNoComment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ShotLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShotLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true, the caller's parent receives it
    // through the addView below.
    View root = inflater.inflate(R.layout.shot_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
