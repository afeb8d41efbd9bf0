/*
 * Wraps the rmcb_item_photo_child layout, rooted in a CardView, and exposes two EditTexts, an
 * ImageView, a RelativeLayout and two TextViews as final fields. The inflate overloads build the
 * view tree and hand it to bind. bind resolves all six children by ID in a fixed order before the
 * constructor runs, so a built instance never holds a null field. A missing child ends the call
 * with a NullPointerException that names it.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbItemPhotoChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvTitleLength;

  private RmcbItemPhotoChildBinding(@NonNull CardView rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvContentLength, @NonNull TextView tvTitleLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivPhoto = ivPhoto;
    this.rlImg = rlImg;
    this.tvContentLength = tvContentLength;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemPhotoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemPhotoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which is what bind
    // needs. Attaching happens in the next step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_item_photo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemPhotoChildBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the constructor to the shared error path, with id
    // set to the failing view. Example: if et_content and et_title are found but iv_photo is not,
    // id equals R.id.iv_photo and the message names that resource, even if later views are also
    // absent.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_title_length;
      TextView tvTitleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLength == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new RmcbItemPhotoChildBinding((CardView) rootView, etContent, etTitle, ivPhoto, rlImg,
          tvContentLength, tvTitleLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
