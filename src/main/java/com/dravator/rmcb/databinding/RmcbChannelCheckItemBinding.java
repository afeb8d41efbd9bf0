/*
 * Binds an item layout made of a channel name text view and a delete image on a RelativeLayout
 * root; inflate creates the views and bind looks up both children, returning a binding only when
 * both exist.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;

public final class RmcbChannelCheckItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final AppCompatImageView deleteIv;

  private RmcbChannelCheckItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelTv, @NonNull AppCompatImageView deleteIv) {
    this.rootView = rootView;
    this.channelTv = channelTv;
    this.deleteIv = deleteIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbChannelCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; the parent also supplies layout
   * parameters, because inflation itself attaches nothing.
   */
  @NonNull
  public static RmcbChannelCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rmcb_channel_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbChannelCheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // channelTv is checked first, so if both ids are missing the exception names channelTv.
      id = R.id.channelTv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      // A view with this id that is not an AppCompatImageView fails the cast with
      // ClassCastException rather than being reported as missing.
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws ClassCastException
      // only after both lookups succeed.
      return new RmcbChannelCheckItemBinding((RelativeLayout) rootView, channelTv, deleteIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
