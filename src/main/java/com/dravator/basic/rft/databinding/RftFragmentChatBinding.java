/*
 * Binds the seven child views of the rft_fragment_chat layout, whose root must be a
 * RelativeLayout, to final typed fields. These cover an EmptyLayout, a SmartRefreshLayout, a
 * NestedScrollView, a RecyclerView and a group of vote-named views. Both inflate overloads build
 * the tree and delegate to bind. bind resolves the seven ids in a fixed order, throws on the first
 * one absent, and otherwise passes the root and the views to the private constructor. Because
 * every field is final, a binding never switches to another tree; a new tree needs a new bind
 * call.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.rft.R;
import com.dravator.rmcb.common.widget.EmptyLayout;

public final class RftFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final ImageView iconVote;

  /**
   * Typed RelativeLayout, so the iv_vote_close element in the layout must be a RelativeLayout or
   * subclass. Any other view type makes bind throw ClassCastException at this lookup.
   */
  @NonNull
  public final RelativeLayout ivVoteClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlVote;

  /**
   * Private, so instances exist only after bind has found all seven views non-null.
   */
  private RftFragmentChatBinding(@NonNull RelativeLayout rootView,
                                 @NonNull EmptyLayout errorEmptyLayout,
                                 @NonNull ImageView iconVote,
                                 @NonNull RelativeLayout ivVoteClose,
                                 @NonNull NestedScrollView nestedScrollView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull SmartRefreshLayout refreshLayout,
                                 @NonNull RelativeLayout rlVote) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.iconVote = iconVote;
    this.ivVoteClose = ivVoteClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlVote = rlVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives this layout's root rather than the parent that
    // an attaching inflate returns. The parent is still used to build layout params.
    // attachToParent true needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.rft_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftFragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, so the return is
    // skipped and only the first missing view is reported. For example, if error_empty_layout and
    // icon_vote exist but iv_vote_close does not, id is R.id.iv_vote_close and the four later ids
    // are never checked.
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.icon_vote;
      ImageView iconVote = ViewBindings.findChildViewById(rootView, id);
      if (iconVote == null) {
        break missingId;
      }

      id = R.id.iv_vote_close;
      RelativeLayout ivVoteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new RftFragmentChatBinding((RelativeLayout) rootView, errorEmptyLayout, iconVote,
          ivVoteClose, nestedScrollView, recyclerView, refreshLayout, rlVote);
    }
    // Resolves the failing id to its package:type/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
