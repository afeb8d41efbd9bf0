/*
 * Binds a channel-selection layout with a LinearLayout root to typed references for its list and
 * its toolbar image, built either by inflating the layout or by binding an existing tree. bind
 * finds both child views before constructing the object and throws, naming the first id it could
 * not find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recChannel;

  @NonNull
  public final ImageView toolbar;

  private ActivitySelectChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recChannel, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.recChannel = recChannel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout's own root; any attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChannelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id left at the missing view's id, e.g. toolbar if
    // rec_channel was found but toolbar was not.
    missingId: {
      id = R.id.rec_channel;
      LRecyclerView recChannel = ViewBindings.findChildViewById(rootView, id);
      if (recChannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectChannelBinding((LinearLayout) rootView, recChannel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
