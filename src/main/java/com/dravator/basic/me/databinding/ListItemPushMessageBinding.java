/*
 * Binds the list_item_push_message layout, whose LinearLayout root holds three TextViews. The
 * inflate overloads build the tree and delegate to bind. bind resolves each child by id and
 * returns a binding only when all three are present, otherwise it throws.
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

import com.dravator.basic.me.R;

public final class ListItemPushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushMsg;

  @NonNull
  public final TextView tvPushMsgTime;

  @NonNull
  public final TextView tvPushTitle;

  private ListItemPushMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPushMsg,
      @NonNull TextView tvPushMsgTime, @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.tvPushMsg = tvPushMsg;
    this.tvPushMsgTime = tvPushMsgTime;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it; parent is passed only so its layout params apply,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_item_push_message, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate means bind always receives the layout root
      // itself, whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPushMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.tv_push_msg;
      TextView tvPushMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsg == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a missing tv_push_msg hides whether tv_push_msg_time
      // exists as well.
      id = R.id.tv_push_msg_time;
      TextView tvPushMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type causes
      // ClassCastException.
      return new ListItemPushMessageBinding((LinearLayout) rootView, tvPushMsg, tvPushMsgTime,
          tvPushTitle);
    }
    // Reached only through a break, so id holds the id of the first view that was not found, never
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
