/*
 * Binds the pop final review layout into final fields. These are a RelativeLayout root, a
 * LinearLayout, an AppCompatTextView and three TextViews. inflate builds
 * R.layout.rmcb_pop_final_review and passes the root to bind. bind checks five child ids in order
 * and throws a NullPointerException naming the first one missing. contentLayout is not looked up
 * at all: it is the root view itself.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbPopFinalReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either act on one
   * view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout publishTimeLayout;

  /**
   * Typed as AppCompatTextView, narrower than TextView, so the view with id publishTimeTv must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView publishTimeTv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private RmcbPopFinalReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout publishTimeLayout,
      @NonNull AppCompatTextView publishTimeTv, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeTv = publishTimeTv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbPopFinalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbPopFinalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.rmcb_pop_final_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbPopFinalReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be reported missing. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before any lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The order matters for the error: with publishTimeLayout found but publishTimeTv and
      // tv_left absent, the message names publishTimeTv.
      id = R.id.publishTimeLayout;
      LinearLayout publishTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeLayout == null) {
        break missingId;
      }

      id = R.id.publishTimeTv;
      AppCompatTextView publishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, which is why both
      // fields hold the same reference.
      return new RmcbPopFinalReviewBinding((RelativeLayout) rootView, contentLayout,
          publishTimeLayout, publishTimeTv, tvLeft, tvRight, tvTitle);
    }
    // Reached only by break, so id still holds the failed id, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
