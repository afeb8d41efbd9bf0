/*
 * Inflates or wraps the share_poster_item layout and hands back its LinearLayout root, also
 * exposed as shareBtn, together with an icon ImageView and a name TextView. The inflate overloads
 * pass their view to bind. bind looks up share_icon and then share_name, and builds the instance
 * via the private constructor only if both are found. A missing view ends in a
 * NullPointerException that names it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class SharePosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private SharePosterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
      @NonNull ImageView shareIcon, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the inflated layout, not the parent, is returned.
    // A true attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.share_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePosterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // shareBtn is the root itself cast to LinearLayout, so it is the same object getRoot
      // returns. Any other root type throws ClassCastException here.
      LinearLayout shareBtn = (LinearLayout) rootView;

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      return new SharePosterItemBinding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    // Reached only after a null lookup, with id left on that view's id, so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
