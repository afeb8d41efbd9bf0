/*
 * Binds xhmm_empty_layout, a RelativeLayout that contains two nested RelativeLayouts
 * (rlNormalLoading, rlResultView), a Loading widget, two images and three text views, into typed
 * fields. inflate creates the tree and hands it to bind, which checks the eight child ids in a
 * fixed order and throws on the first absent one. The root is exposed twice, through getRoot and
 * as layoutError, so both refer to one view. Which nested layout is shown at a time is left to the
 * caller.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class XhmmEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView ivErrorMsg;

  @NonNull
  public final ImageView ivFristAnim;

  /**
   * Same instance as the root; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout rlNormalLoading;

  @NonNull
  public final RelativeLayout rlResultView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTryAgain;

  private XhmmEmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView ivErrorMsg, @NonNull ImageView ivFristAnim,
      @NonNull RelativeLayout layoutError, @NonNull RelativeLayout rlNormalLoading,
      @NonNull RelativeLayout rlResultView, @NonNull TextView tvErrorMsg, @NonNull TextView tvLoading,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.ivErrorMsg = ivErrorMsg;
    this.ivFristAnim = ivFristAnim;
    this.layoutError = layoutError;
    this.rlNormalLoading = rlNormalLoading;
    this.rlResultView = rlResultView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoading = tvLoading;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind expects; attachment is then done by addView.
    View root = inflater.inflate(R.layout.xhmm_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XhmmEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only below the root, never the root itself, which is
    // why layoutError below is taken by cast instead of by lookup.
    missingId: {
      id = R.id.animProgress;
      Loading animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.ivErrorMsg;
      ImageView ivErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMsg == null) {
        break missingId;
      }

      id = R.id.ivFristAnim;
      ImageView ivFristAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFristAnim == null) {
        break missingId;
      }

      // The root layout doubles as the error layout
      RelativeLayout layoutError = (RelativeLayout) rootView;

      // The root cast above runs before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if later children are also absent.
      id = R.id.rlNormalLoading;
      RelativeLayout rlNormalLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalLoading == null) {
        break missingId;
      }

      id = R.id.rlResultView;
      RelativeLayout rlResultView = ViewBindings.findChildViewById(rootView, id);
      if (rlResultView == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // As this is the last lookup, a failure here means the seven before it succeeded; the break
      // leaves id at tvTryAgain and the message names it.
      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      return new XhmmEmptyLayoutBinding((RelativeLayout) rootView, animProgress, ivErrorMsg,
          ivFristAnim, layoutError, rlNormalLoading, rlResultView, tvErrorMsg, tvLoading,
          tvTryAgain);
    }
    // The resource name reads as package:id/name, e.g. ending in id/tvTryAgain for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
