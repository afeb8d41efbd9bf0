/*
 * Holds direct references to the rl_time, tv_item_title, tv_status and tv_time children of an
 * inflated rmcb_layout_my_manuscript tree, whose root is a RelativeLayout. The underscore ids map
 * to camelCase fields. bind is the one place that resolves them, in the order declared, before the
 * private constructor stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbLayoutMyManuscriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed LinearLayout to match what bind looks up under R.id.rl_time; its own children are not
   * bound here.
   */
  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private RmcbLayoutMyManuscriptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlTime, @NonNull TextView tvItemTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlTime = rlTime;
    this.tvItemTitle = tvItemTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutMyManuscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutMyManuscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so bind always receives the
    // layout's own root rather than the parent that attach mode would return.
    View root = inflater.inflate(R.layout.rmcb_layout_my_manuscript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutMyManuscriptBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    missingId: {
      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RmcbLayoutMyManuscriptBinding((RelativeLayout) rootView, rlTime, tvItemTitle,
          tvStatus, tvTime);
    }
    // Reached by any break, with id holding the failed lookup. For example, a missing tv_status
    // leaves id at R.id.tv_status, and the message ends in its package:id/tv_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
