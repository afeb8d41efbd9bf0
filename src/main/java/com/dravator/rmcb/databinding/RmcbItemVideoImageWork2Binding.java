/*
 * Wraps rmcb_item_video_image_work2, a RelativeLayout root holding a CheckBox, an ImageView and a
 * TextView. The inflate overloads create the tree, and bind resolves the three children in order:
 * btn_choice, iv_file_image, tv_file_duration. bind builds the binding only when all three are
 * present and otherwise throws with the first missing ID.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemVideoImageWork2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnChoice;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final TextView tvFileDuration;

  private RmcbItemVideoImageWork2Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnChoice, @NonNull ImageView ivFileImage,
      @NonNull TextView tvFileDuration) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.ivFileImage = ivFileImage;
    this.tvFileDuration = tvFileDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemVideoImageWork2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemVideoImageWork2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the item root for bind. Adding to parent
    // afterwards requires it to be non-null.
    View root = inflater.inflate(R.layout.rmcb_item_video_image_work2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemVideoImageWork2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_choice;
      // The generic lookup result is cast to CheckBox on assignment, so a view with this ID but of
      // another class throws ClassCastException rather than taking the missing-view path.
      CheckBox btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      id = R.id.iv_file_image;
      ImageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.tv_file_duration;
      TextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RmcbItemVideoImageWork2Binding((RelativeLayout) rootView, btnChoice, ivFileImage,
          tvFileDuration);
    }
    // Example: if btn_choice is found but iv_file_image is not, id equals R.id.iv_file_image here,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
