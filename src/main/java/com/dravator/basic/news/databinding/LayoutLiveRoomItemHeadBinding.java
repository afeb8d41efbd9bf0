/*
 * Binds the layout_live_room_item_head layout: inflate builds the view tree and passes its root to
 * bind, which treats that root itself as the item-head LinearLayout and finds two TextViews below
 * it by ID. A missing TextView stops bind with a NullPointerException naming that ID, so a
 * returned binding has every field set.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLiveRoomItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, because bind fills it by casting rootView rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout itemHeadLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private LayoutLiveRoomItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeadLayout, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemHeadLayout = itemHeadLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_room_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID is assigned for this step, so a root that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-ID message.
      LinearLayout itemHeadLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutLiveRoomItemHeadBinding((LinearLayout) rootView, itemHeadLayout, tvDate,
          tvName);
    }
    // For example, if tv_date is found but tv_name is not, id still holds R.id.tv_name and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
