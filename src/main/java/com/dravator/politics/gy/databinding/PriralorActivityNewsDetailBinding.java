/*
 * Turns the news-detail layout into a binding object, either by inflating it or by wrapping an
 * existing tree. inflate creates the tree unattached, optionally adds it to a parent, and hands it
 * to bind. bind either returns the binding or throws a NullPointerException naming
 * news_detail_fragment_container.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

/**
 * Binds priralor_activity_news_detail, whose one required child is the frame that hosts the detail
 * fragment.
 */
public final class PriralorActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout newsDetailFragmentContainer;

  private PriralorActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout newsDetailFragmentContainer) {
    this.rootView = rootView;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.priralor_activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.news_detail_fragment_container;
      // findChildViewById searches the views below rootView, not rootView itself. A view carrying
      // this id whose type is not FrameLayout makes this assignment throw a ClassCastException
      // instead of reaching the null check.
      FrameLayout newsDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailFragmentContainer == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeded, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException rather than as the missing-view error.
      return new PriralorActivityNewsDetailBinding((RelativeLayout) rootView,
          newsDetailFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
