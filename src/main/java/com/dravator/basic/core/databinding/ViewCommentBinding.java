/*
 * Binds the comment input layout, a LinearLayout root with an EditText and two TextViews, to typed
 * public final fields. The inflate overloads create the view and pass its root to bind, which
 * resolves the three children and builds the instance through the private constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReply;

  /**
   * Only bind calls this, after it has confirmed that all three views exist.
   */
  private ViewCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvCancel, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to create layout params. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another ViewGroup type throws
      // ClassCastException even when all three children exist.
      return new ViewCommentBinding((LinearLayout) rootView, etComment, tvCancel, tvReply);
    }
    // Runs only after a break. For example, if et_comment and tv_cancel are found but tv_reply is
    // not, id is R.id.tv_reply and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
