/*
 * Wraps the inflated live-item layout, whose root is a CardView, and exposes its oval image, live
 * tag, channel name and name views. The root is held twice, as rootView and as rlRoot. bind checks
 * the four child views in a fixed order and fails on the first one that is absent.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.OvalImageView;
import com.dravator.basic.rft.R;

public final class RftLiveItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OvalImageView ivImg;

  @NonNull
  public final ImageView ivLiveTag;

  /**
   * This is the same object as rootView; bind assigns the cast root here and does no id lookup.
   */
  @NonNull
  public final CardView rlRoot;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvName;

  private RftLiveItemBinding(@NonNull CardView rootView, @NonNull OvalImageView ivImg,
      @NonNull ImageView ivLiveTag, @NonNull CardView rlRoot, @NonNull TextView tvChannelName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveTag = ivLiveTag;
    this.rlRoot = rlRoot;
    this.tvChannelName = tvChannelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RftLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, while still using
    // the parent's layout params. The root is then added by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rft_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftLiveItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order iv_img, iv_live_tag, tv_channel_name, tv_name. A missing view
    // leaves its id in id, and the break skips the return so the exception below reports that id.
    missingId: {
      id = R.id.iv_img;
      OvalImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A root that is not a CardView throws
      // ClassCastException, not the missing-view exception.
      CardView rlRoot = (CardView) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RftLiveItemBinding((CardView) rootView, ivImg, ivLiveTag, rlRoot, tvChannelName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
