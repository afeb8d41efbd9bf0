/*
 * Binds the topic_item_post_list_bottom layout, a ConstraintLayout with three TextViews found
 * under lj_address, lj_comment and lj_praise. Both inflate variants end in bind. bind checks the
 * three IDs in that order and either builds the holder or throws naming the first one absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class TopicItemPostListBottomBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which is typed ConstraintLayout so callers can use it without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ljAddress;

  @NonNull
  public final TextView ljComment;

  @NonNull
  public final TextView ljPraise;

  private TopicItemPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ljAddress, @NonNull TextView ljComment, @NonNull TextView ljPraise) {
    this.rootView = rootView;
    this.ljAddress = ljAddress;
    this.ljComment = ljComment;
    this.ljPraise = ljPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the optional addView afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.topic_item_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListBottomBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, a layout with lj_address but without
    // lj_comment breaks out with id equal to R.id.lj_comment, and lj_praise is never searched.
    missingId: {
      id = R.id.lj_address;
      TextView ljAddress = ViewBindings.findChildViewById(rootView, id);
      if (ljAddress == null) {
        break missingId;
      }

      id = R.id.lj_comment;
      TextView ljComment = ViewBindings.findChildViewById(rootView, id);
      if (ljComment == null) {
        break missingId;
      }

      id = R.id.lj_praise;
      TextView ljPraise = ViewBindings.findChildViewById(rootView, id);
      if (ljPraise == null) {
        break missingId;
      }

      // Built only after all three TextViews were found. The root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new TopicItemPostListBottomBinding((ConstraintLayout) rootView, ljAddress, ljComment,
          ljPraise);
    }
    // Converts the failed ID into its package:id/name form so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
