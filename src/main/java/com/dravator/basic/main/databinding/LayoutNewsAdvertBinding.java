/*
 * Wraps the news-advert layout, whose root is a ConstraintLayout, and exposes that root and two
 * image views as final fields. The inflate overloads turn the layout resource into a view tree and
 * pass it to bind. bind looks up each child by ID and stops at the first one missing, throwing an
 * exception that names it. Only when both are found does it build the holder, so every field is
 * non-null for the binding's lifetime.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNewsAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdvert;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsClose;

  /**
   * Private so instances come only from bind, which has already checked every view.
   */
  private LayoutNewsAdvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvert, @NonNull ImageView ivNews,
      @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clAdvert = clAdvert;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching waits for
    // the next step; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_news_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAdvertBinding bind(@NonNull View rootView) {
    // The root itself is the advert container, so clAdvert and rootView are the same object; a
    // root of another type fails this cast.
    ConstraintLayout clAdvert = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      return new LayoutNewsAdvertBinding((ConstraintLayout) rootView, clAdvert, ivNews,
          ivNewsClose);
    }
    // id still holds the ID of the lookup that failed: if iv_news is found but iv_news_close is
    // not, the message names iv_news_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
