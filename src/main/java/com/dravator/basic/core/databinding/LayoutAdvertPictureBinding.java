/*
 * Binds the root ConstraintLayout of layout_advert_picture, an RCImageView under iv_news_pic and a
 * TextView under tv_label into one object. The inflate methods create the root and pass it to
 * bind. bind looks up both children and throws at the first missing one, so a returned instance
 * always holds both views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAdvertPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final TextView tvLabel;

  private LayoutAdvertPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, using parent only for layout params, and is added
   * afterwards if attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_advert_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertPictureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, iv_news_pic and then tv_label, and id keeps the last one
    // tried. If both are absent, the message names iv_news_pic.
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here, after both lookups have passed.
      return new LayoutAdvertPictureBinding((ConstraintLayout) rootView, ivNewsPic, tvLabel);
    }
    // The id left by the failed step becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
