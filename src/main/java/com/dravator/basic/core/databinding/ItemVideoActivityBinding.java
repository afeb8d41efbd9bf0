/*
 * Binds the item_video_activity layout, whose root is a MaterialCardView containing a
 * MaterialButton for the time, a close ImageView, an RCImageView picture and a title TextView.
 * Callers inflate it, optionally into a parent, and receive the binding from bind. bind resolves
 * the four children by id in that order and throws on the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVideoActivityBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives access to the card's own API without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoActivityBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnTime, @NonNull ImageView ivClose, @NonNull RCImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params while returning
    // the card itself.
    View root = inflater.inflate(R.layout.item_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_time and iv_image are also used by the tips binding; each binding searches only
      // beneath its own root, so the shared ids do not clash.
      id = R.id.btn_time;
      MaterialButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemVideoActivityBinding((MaterialCardView) rootView, btnTime, ivClose, ivImage,
          tvTitle);
    }
    // Converts the saved id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
