/*
 * Binds the share layout, a LinearLayout root with five ImageView icons, to typed fields named
 * ivQq, ivQqZone, ivWeChat, ivWeChatZone and ivWeibo. Both inflate overloads inflate
 * live_share_layout and pass the root to bind. bind looks up the five icons by id, in that order,
 * and constructs the binding only after every one is found. It throws naming the first id it could
 * not resolve.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LiveShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqZone;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatZone;

  @NonNull
  public final ImageView ivWeibo;

  private LiveShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivQqZone, @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatZone,
      @NonNull ImageView ivWeibo) {
    // Each field keeps a reference to a view inside the tree of rootView; the binding holds no
    // other state.
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivQqZone = ivQqZone;
    this.ivWeChat = ivWeChat;
    this.ivWeChatZone = ivWeChatZone;
    this.ivWeibo = ivWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShareLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Each step records its id before the lookup, so a break always leaves the id of the icon that
    // was not found. With iv_weChat and iv_weibo both missing, iv_weChat is reported.
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_zone;
      ImageView ivQqZone = ViewBindings.findChildViewById(rootView, id);
      if (ivQqZone == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_weChat_zone;
      ImageView ivWeChatZone = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatZone == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // five icons were found.
      return new LiveShareLayoutBinding((LinearLayout) rootView, ivQq, ivQqZone, ivWeChat,
          ivWeChatZone, ivWeibo);
    }
    // Converts the leftover id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
