/*
 * Binds the fragment_news_photo_detail layout: a FrameLayout root with a required PhotoView and
 * ProgressBar. inflate creates the view tree and delegates to bind, which finds both views by id
 * below the root and builds the binding only if both exist.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.dravator.basic.news.R;

public final class FragmentNewsPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNewsPhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent's layout params. addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_news_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsPhotoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If photo_view is absent, id keeps this value and the progress_bar lookup is skipped, so
      // the exception reports photo_view.
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentNewsPhotoDetailBinding((FrameLayout) rootView, photoView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
