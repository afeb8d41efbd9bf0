/*
 * Binds the item_zzgy_ask_politics_mid_nav layout: a FrameLayout root with a single RCImageView
 * child, iv_img. Both inflate overloads route the new view through bind, which is also the entry
 * point for a view inflated elsewhere.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemZzgyAskPoliticsMidNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned from a generic lookup, so a view under iv_img that is not an RCImageView throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RCImageView ivImg;

  private ItemZzgyAskPoliticsMidNavBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zzgy_ask_politics_mid_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemZzgyAskPoliticsMidNavBinding((FrameLayout) rootView, ivImg);
    }
    // Reached only when iv_img is missing; getResourceName turns the int id into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
