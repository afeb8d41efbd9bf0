/*
 * Wraps the views of the rmcb_activity_pictures layout, whose root is a RelativeLayout, in one
 * object with a typed field per required child. An inflate overload builds the tree and passes its
 * root to bind. bind looks up seven children by id in a fixed order and constructs the binding
 * only if every lookup succeeds; otherwise it throws. The fields and getRoot then give fixed
 * references into that one tree, so a binding must be rebuilt whenever the layout is inflated
 * again.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;

public final class RmcbActivityPicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageButton rightPhotoBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final TextView tvShortTitle;

  private RmcbActivityPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imagePager, @NonNull ImageView ivBack, @NonNull LinearLayout llInfo,
      @NonNull ImageButton rightPhotoBtn, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvImageDesc, @NonNull TextView tvShortTitle) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.ivBack = ivBack;
    this.llInfo = llInfo;
    this.rightPhotoBtn = rightPhotoBtn;
    this.titleLayout = titleLayout;
    this.tvImageDesc = tvImageDesc;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because passing true would make
    // inflate return the parent rather than the new root that bind needs; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.rmcb_activity_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityPicturesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.image_pager;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing has this id; a view that has the id but is of another class fails here with
      // ClassCastException instead.
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.right_photo_btn;
      ImageButton rightPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_image_desc;
      TextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.tv_short_title;
      TextView tvShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, such as a view taken
      // from another layout.
      return new RmcbActivityPicturesBinding((RelativeLayout) rootView, imagePager, ivBack, llInfo,
          rightPhotoBtn, titleLayout, tvImageDesc, tvShortTitle);
    }
    // Only reached through a break, so id is the first lookup that failed; if iv_back is absent
    // the message names it, and the ids after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
