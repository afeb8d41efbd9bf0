/*
 * Binds the post comment reply dialog layout, exposing its bottom bar, close icon, reply list,
 * reply count text and two dividers as typed fields. inflate builds the tree and defers to bind,
 * which resolves the children by id in a fixed order and throws on the first one that is absent.
 * The container field is not looked up: it is the root RelativeLayout itself, so scRlContainer and
 * getRoot return the same object.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public final class ScDialogPostCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final ImageView scIvClose;

  @NonNull
  public final RecyclerView scRecyclerView;

  @NonNull
  public final RelativeLayout scRlContainer;

  @NonNull
  public final TextView scTvReplyCount;

  @NonNull
  public final View scViewDividerComment;

  @NonNull
  public final View scViewDividerTitle;

  private ScDialogPostCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar scBbBottom, @NonNull ImageView scIvClose,
      @NonNull RecyclerView scRecyclerView, @NonNull RelativeLayout scRlContainer,
      @NonNull TextView scTvReplyCount, @NonNull View scViewDividerComment,
      @NonNull View scViewDividerTitle) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scIvClose = scIvClose;
    this.scRecyclerView = scRecyclerView;
    this.scRlContainer = scRlContainer;
    this.scTvReplyCount = scTvReplyCount;
    this.scViewDividerComment = scViewDividerComment;
    this.scViewDividerTitle = scViewDividerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attaching through
    // addView afterwards keeps the layout parameters built against parent.
    View root = inflater.inflate(R.layout.sc_dialog_post_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and each sets id first. The first null breaks out, so later views
    // are not searched and only one missing id is ever reported.
    missingId: {
      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_iv_close;
      ImageView scIvClose = ViewBindings.findChildViewById(rootView, id);
      if (scIvClose == null) {
        break missingId;
      }

      id = R.id.sc_recycler_view;
      RecyclerView scRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerView == null) {
        break missingId;
      }

      // The container is the root, so no id is set and no lookup runs here. If the root is not a
      // RelativeLayout, this cast throws ClassCastException rather than the missing-view error.
      RelativeLayout scRlContainer = (RelativeLayout) rootView;

      id = R.id.sc_tv_reply_count;
      TextView scTvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyCount == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_comment;
      View scViewDividerComment = ViewBindings.findChildViewById(rootView, id);
      if (scViewDividerComment == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_title;
      View scViewDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scViewDividerTitle == null) {
        break missingId;
      }

      return new ScDialogPostCommentReplyBinding((RelativeLayout) rootView, scBbBottom, scIvClose,
          scRecyclerView, scRlContainer, scTvReplyCount, scViewDividerComment, scViewDividerTitle);
    }
    // For example, if the reply count view is absent, id is R.id.sc_tv_reply_count when the break
    // fires, and the resource name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
