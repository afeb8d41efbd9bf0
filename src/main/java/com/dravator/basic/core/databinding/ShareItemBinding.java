/*
 * Inflates or wraps the share_item layout, a LinearLayout that itself serves as shareBtn and holds
 * an icon ImageView and a name TextView. Both inflate overloads funnel into bind, which finds
 * share_icon and then share_name before running the private constructor. The first missing one
 * aborts bind with a NullPointerException naming its id.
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

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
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
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the inflated one for bind. addView
    // below handles attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // shareBtn is the root cast to LinearLayout rather than a child lookup, so shareBtn and
      // getRoot return one object.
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

      return new ShareItemBinding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
