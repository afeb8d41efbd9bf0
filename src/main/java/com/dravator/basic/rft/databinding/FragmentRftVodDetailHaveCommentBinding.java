/*
 * Binds the fragment_rft_vod_detail_have_comment layout to typed fields. The layout has a
 * RelativeLayout root holding an XYVideoPlayer, a FolderTextView, an EmptyLayout, a
 * FragmentContainerView, a FrameLayout, a RelativeLayout, several TextView and ImageView children,
 * and two plain View children. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every child by id and only then creates the object through the private
 * constructor. Code that already holds an inflated view of this layout can call bind directly. The
 * fields are final, so each one stays tied to the same view instance for as long as the binding
 * lives.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

/**
 * Holds the root and fifteen child views. A caller keeps one instance per inflated tree and
 * reaches the views through the fields instead of repeating findViewById.
 */
public final class FragmentRftVodDetailHaveCommentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot. getRoot narrows the ViewBinding return type to
   * RelativeLayout, so callers get the concrete layout class without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null on any instance, because bind throws before the constructor
   * runs if any of the fifteen ids cannot be found.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlCommentList;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final FolderTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up under R.id.video_view. Field names follow their ids in camel case (tv_title to
   * tvTitle, iv_video_share to ivVideoShare), so renaming an id in the layout renames the field
   * here.
   */
  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded.
   */
  private FragmentRftVodDetailHaveCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FragmentContainerView flContainer,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
      @NonNull ImageView ivVideoShare, @NonNull View line1, @NonNull TextView programTitle,
      @NonNull RelativeLayout rlCommentList, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull FolderTextView tvSummary,
      @NonNull TextView tvTitle, @NonNull XYVideoPlayer videoView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivVideoShare = ivVideoShare;
    this.line1 = line1;
    this.programTitle = programTitle;
    this.rlCommentList = rlCommentList;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout params declared on the XML root are not resolved against any
   * container, and the returned root is left detached.
   */
  @NonNull
  public static FragmentRftVodDetailHaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the root itself when attachToParent is
   * true. Passing true with a null parent therefore throws NullPointerException at addView. A
   * non-null parent with false still lets the inflater build layout params suited to that parent.
   */
  @NonNull
  public static FragmentRftVodDetailHaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rft_vod_detail_have_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order of the fields. If both iv_back and tv_title are absent, the
   * exception names iv_back only, because the block is left at the first failure.
   */
  @NonNull
  public static FragmentRftVodDetailHaveCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_comment_list;
      RelativeLayout rlCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentList == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      FolderTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException, and only when every child was found.
      return new FragmentRftVodDetailHaveCommentBinding((RelativeLayout) rootView, emptyView,
          flContainer, flContent, ivBack, ivCancel, ivVideoShare, line1, programTitle,
          rlCommentList, tvComment, tvCommentTitle, tvSummary, tvTitle, videoView, viewLine);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns that number into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
