/*
 * Binds view_error_layout, a LinearLayout root with a Loading widget, an image and a text view, to
 * typed fields so callers need no findViewById calls. inflate builds the tree and delegates to
 * bind. bind resolves the three children in order and exposes the root twice: as rootView through
 * getRoot, and as layoutError.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Loading animProgress;

  @NonNull
  public final ImageView imgErrorLayout;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextView tvErrorLayout;

  private ViewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Loading animProgress,
      @NonNull ImageView imgErrorLayout, @NonNull LinearLayout layoutError,
      @NonNull TextView tvErrorLayout) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.imgErrorLayout = imgErrorLayout;
    this.layoutError = layoutError;
    this.tvErrorLayout = tvErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so parent only supplies
    // layout params; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animProgress, img_error_layout, tv_error_layout. The first null
    // breaks out with id still set to that child's id, so the message names it.
    missingId: {
      id = R.id.animProgress;
      Loading animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      // The root layout doubles as the error layout
      LinearLayout layoutError = (LinearLayout) rootView;

      // The root cast above is made before tv_error_layout is checked, so a root that is not a
      // LinearLayout throws ClassCastException even if that child is absent.
      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      return new ViewErrorLayoutBinding((LinearLayout) rootView, animProgress, imgErrorLayout,
          layoutError, tvErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
