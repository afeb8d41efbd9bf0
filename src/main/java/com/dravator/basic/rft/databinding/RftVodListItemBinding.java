/*
 * Wraps the list-item layout with a LinearLayout root, an image, a second ImageView tag and a name
 * text. inflate creates the view tree and hands it to bind. bind confirms each child exists, in
 * order, before building the immutable holder.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;

public final class RftVodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * 直播
   */
  @NonNull
  public final ImageView ivLivingTag;

  @NonNull
  public final TextView tvName;

  private RftVodListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLivingTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivingTag = ivLivingTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftVodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftVodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself is returned rather than the parent.
    // attachToParent then adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rft_vod_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftVodListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // The search order is iv_img, iv_living_tag, tv_name, and the first null stops the search. For
    // example, a layout lacking only iv_living_tag reports that id, even if tv_name is also
    // absent.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living_tag;
      ImageView ivLivingTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast still requires the root to be a
      // LinearLayout.
      return new RftVodListItemBinding((LinearLayout) rootView, ivImg, ivLivingTag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
