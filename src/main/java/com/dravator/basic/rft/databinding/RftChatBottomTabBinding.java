/*
 * Binds the chat bottom tab layout R.layout.rft_chat_bottom_tab, whose root is a LinearLayout.
 * inflate builds the tree and bind finds three child views by id. bind then also exposes the root
 * itself as llLiveDetailBottomBar, so only three lookups can fail. A missing id throws
 * NullPointerException naming it.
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

public final class RftChatBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final ImageView ivSendVoice;

  /**
   * The same object as rootView. Changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout llLiveDetailBottomBar;

  @NonNull
  public final TextView tvComment;

  private RftChatBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendPic,
      @NonNull ImageView ivSendVoice, @NonNull LinearLayout llLiveDetailBottomBar,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivSendPic = ivSendPic;
    this.ivSendVoice = ivSendVoice;
    this.llLiveDetailBottomBar = llLiveDetailBottomBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftChatBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rft_chat_bottom_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftChatBottomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two image lookups run first. If both iv_send_pic and tv_comment are missing, the error
      // names iv_send_pic.
      id = R.id.iv_send_pic;
      ImageView ivSendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.iv_send_voice;
      ImageView ivSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVoice == null) {
        break missingId;
      }

      // The bottom bar is the root view itself.
      LinearLayout llLiveDetailBottomBar = (LinearLayout) rootView;

      // The last of the three lookups, since the bar itself needs none.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // rootView is cast again here. The result is identical to llLiveDetailBottomBar, so both
      // fields hold the same object.
      return new RftChatBottomTabBinding((LinearLayout) rootView, ivSendPic, ivSendVoice,
          llLiveDetailBottomBar, tvComment);
    }
    // Since llLiveDetailBottomBar is never looked up, it can never be the id reported here; only
    // the three child ids can.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
