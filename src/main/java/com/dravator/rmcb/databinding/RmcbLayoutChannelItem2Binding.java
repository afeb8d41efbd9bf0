/*
 * Wraps rmcb_layout_channel_item2, a LinearLayout root holding an AppCompatTextView and an
 * AppCompatImageView. Both inflate overloads pass the new root to bind. bind finds channelNameTv,
 * then moreIv, and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbLayoutChannelItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView channelNameTv;

  @NonNull
  public final AppCompatImageView moreIv;

  private RmcbLayoutChannelItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView channelNameTv, @NonNull AppCompatImageView moreIv) {
    this.rootView = rootView;
    this.channelNameTv = channelNameTv;
    this.moreIv = moreIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutChannelItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutChannelItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while inflate still returns the layout root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_layout_channel_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutChannelItem2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.channelNameTv;
      // The result is cast to AppCompatTextView on assignment, so a view with this ID that is not
      // of that class throws ClassCastException.
      AppCompatTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names channelNameTv.
      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new RmcbLayoutChannelItem2Binding((LinearLayout) rootView, channelNameTv, moreIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
