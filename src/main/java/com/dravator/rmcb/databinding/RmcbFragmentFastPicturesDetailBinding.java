/*
 * Binds the rmcb_fragment_fast_pictures_detail layout, a RelativeLayout root with a ViewPager, an
 * info LinearLayout and two TextViews. Inflation goes through inflate into bind. bind resolves the
 * four views in field order and stops at the first absent one, turning its id into the exception
 * message. A constructed instance therefore always holds all four views.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.rmcb.R;

public final class RmcbFragmentFastPicturesDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final TextView tvShortTitle;

  private RmcbFragmentFastPicturesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imagePager, @NonNull LinearLayout llInfo, @NonNull TextView tvImageDesc,
      @NonNull TextView tvShortTitle) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.llInfo = llInfo;
    this.tvImageDesc = tvImageDesc;
    this.tvShortTitle = tvShortTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbFragmentFastPicturesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root RelativeLayout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbFragmentFastPicturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; the addView call below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_fragment_fast_pictures_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbFragmentFastPicturesDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_pager;
      // The search covers the views under rootView, not rootView itself. A view found with this id
      // but not a ViewPager throws ClassCastException on assignment.
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      // The root must be a RelativeLayout; the cast is reached only once all four children have
      // resolved.
      return new RmcbFragmentFastPicturesDetailBinding((RelativeLayout) rootView, imagePager, llInfo,
          tvImageDesc, tvShortTitle);
    }
    // For example, if image_pager and ll_info are found but tv_image_desc is absent, the message
    // ends with id/tv_image_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
