/*
 * Turns the news_item_multi_channel_detail layout into one object holding its two RecyclerView
 * children, rl_channel and rl_manual, under a ConstraintLayout root. The inflate overloads produce
 * the view tree and delegate to bind, which must find both lists before a binding is built.
 * Nothing is cached beyond the final references, so each call creates independent views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlChannel;

  @NonNull
  public final RecyclerView rlManual;

  private NewsItemMultiChannelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlChannel, @NonNull RecyclerView rlManual) {
    this.rootView = rootView;
    this.rlChannel = rlChannel;
    this.rlManual = rlManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params, so
    // whatever container later receives the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the parent only supplies layout params. The add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_multi_channel_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rl_channel is checked first, so when both lists are absent the error names rl_channel.
      id = R.id.rl_channel;
      RecyclerView rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_manual;
      RecyclerView rlManual = ViewBindings.findChildViewById(rootView, id);
      if (rlManual == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new NewsItemMultiChannelDetailBinding((ConstraintLayout) rootView, rlChannel,
          rlManual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
