/*
 * Binds the send-voice-board layout to typed view fields. inflate builds the view tree from
 * R.layout.layout_send_voice_board and passes it to bind. bind looks up nine child views by id and
 * hands them, with the root, to the private constructor. An instance is therefore created only
 * when every lookup succeeded. If any id is missing, bind throws and returns no partial binding.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * The fields are final, so a binding always points at the one view tree it was bound to. The views
 * keep their own state and this object only holds references to them.
 */
public final class LayoutSendVoiceBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSpeechRoot;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSpeechBtn;

  @NonNull
  public final ImageView ivSpeechLoading;

  @NonNull
  public final LinearLayout llSpeechCancelRoot;

  @NonNull
  public final RelativeLayout rlEmptyRoot;

  @NonNull
  public final RelativeLayout rlVoiceInputRoot;

  @NonNull
  public final TextView tvSpeechOperationHint;

  @NonNull
  public final TextView tvSpeechResult;

  /**
   * Stores the references as given. Nothing here checks for null: non-null values are guaranteed
   * only because bind tests each lookup before calling this.
   */
  private LayoutSendVoiceBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSpeechRoot, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivSpeechBtn, @NonNull ImageView ivSpeechLoading,
      @NonNull LinearLayout llSpeechCancelRoot, @NonNull RelativeLayout rlEmptyRoot,
      @NonNull RelativeLayout rlVoiceInputRoot, @NonNull TextView tvSpeechOperationHint,
      @NonNull TextView tvSpeechResult) {
    this.rootView = rootView;
    this.flSpeechRoot = flSpeechRoot;
    this.ivDismiss = ivDismiss;
    this.ivSpeechBtn = ivSpeechBtn;
    this.ivSpeechLoading = ivSpeechLoading;
    this.llSpeechCancelRoot = llSpeechCancelRoot;
    this.rlEmptyRoot = rlEmptyRoot;
    this.rlVoiceInputRoot = rlVoiceInputRoot;
    this.tvSpeechOperationHint = tvSpeechOperationHint;
    this.tvSpeechResult = tvSpeechResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false here, so the root's layout attributes
    // are resolved against it; adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.layout_send_voice_board, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendVoiceBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both iv_dismiss and
      // tv_speech_result are absent, the exception names iv_dismiss, because it is checked first.
      id = R.id.fl_speech_root;
      FrameLayout flSpeechRoot = ViewBindings.findChildViewById(rootView, id);
      if (flSpeechRoot == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_speech_btn;
      ImageView ivSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechBtn == null) {
        break missingId;
      }

      id = R.id.iv_speech_loading;
      ImageView ivSpeechLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechLoading == null) {
        break missingId;
      }

      id = R.id.ll_speech_cancel_root;
      LinearLayout llSpeechCancelRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSpeechCancelRoot == null) {
        break missingId;
      }

      id = R.id.rl_empty_root;
      RelativeLayout rlEmptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyRoot == null) {
        break missingId;
      }

      id = R.id.rl_voice_input_root;
      RelativeLayout rlVoiceInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceInputRoot == null) {
        break missingId;
      }

      id = R.id.tv_speech_operation_hint;
      TextView tvSpeechOperationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOperationHint == null) {
        break missingId;
      }

      id = R.id.tv_speech_result;
      TextView tvSpeechResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechResult == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new LayoutSendVoiceBoardBinding((RelativeLayout) rootView, flSpeechRoot, ivDismiss,
          ivSpeechBtn, ivSpeechLoading, llSpeechCancelRoot, rlEmptyRoot, rlVoiceInputRoot,
          tvSpeechOperationHint, tvSpeechResult);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
