/*
 * Wraps the list_item_punch_the_clock layout, a ConstraintLayout holding five TextViews, and
 * exposes them as public final fields. inflate builds the view tree and hands it to bind. bind
 * resolves the five ids in declaration order and passes them to the private constructor, or throws
 * on the first absent one. Callers use getRoot to reach the root for adding it to a list or
 * parent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ListItemPunchTheClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentRate;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvReadRate;

  @NonNull
  public final TextView tvShareRate;

  @NonNull
  public final TextView tvTitle;

  private ListItemPunchTheClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentRate, @NonNull TextView tvPraiseRate, @NonNull TextView tvReadRate,
      @NonNull TextView tvShareRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommentRate = tvCommentRate;
    this.tvPraiseRate = tvPraiseRate;
    this.tvReadRate = tvReadRate;
    this.tvShareRate = tvShareRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; parent only supplies layout params, so the caller
    // decides through attachToParent whether it is added.
    View root = inflater.inflate(R.layout.list_item_punch_the_clock, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPunchTheClockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: the first one in this sequence wins.
      id = R.id.tv_comment_rate;
      TextView tvCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_praise_rate;
      TextView tvPraiseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseRate == null) {
        break missingId;
      }

      id = R.id.tv_read_rate;
      TextView tvReadRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRate == null) {
        break missingId;
      }

      id = R.id.tv_share_rate;
      TextView tvShareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed; bind does not check
      // the root's type before casting.
      return new ListItemPunchTheClockBinding((ConstraintLayout) rootView, tvCommentRate,
          tvPraiseRate, tvReadRate, tvShareRate, tvTitle);
    }
    // getResourceName turns the stored int id into a readable name such as
    // package:id/tv_read_rate. This gives the exception a name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
