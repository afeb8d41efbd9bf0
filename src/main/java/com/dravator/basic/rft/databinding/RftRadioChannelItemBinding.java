/*
 * Wraps the radio-channel-item layout, whose FrameLayout root is also exposed as flContainer,
 * together with one title text. bind only has to find tv_title. The container comes from casting
 * the root, with no search.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftRadioChannelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than found by id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTitle;

  private RftRadioChannelItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftRadioChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftRadioChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned to bind. attachToParent
    // with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.rft_radio_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftRadioChannelItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Here the cast runs before any id is set. A non-FrameLayout root therefore throws
      // ClassCastException before any lookup, and never reaches the missing-view exception.
      FrameLayout flContainer = (FrameLayout) rootView;

      // tv_title is the only id searched, so it is the only view the exception below can ever
      // name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RftRadioChannelItemBinding((FrameLayout) rootView, flContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
