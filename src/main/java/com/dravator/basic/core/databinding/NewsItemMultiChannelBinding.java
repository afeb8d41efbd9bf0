/*
 * Turns the news_item_multi_channel layout into one object with typed references to the carousel,
 * the more frame and its text, the divider and the root. Both inflate overloads build the views
 * from the layout resource, attach them to a parent if asked, and pass the root to bind. bind
 * looks up each child by ID in a fixed order and returns a complete binding, or throws naming the
 * first ID it could not find. bind can also wrap a tree inflated elsewhere, provided its root is a
 * ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class NewsItemMultiChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 clViewPage;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final View line;

  /**
   * Holds the same object as the root, reached by a cast rather than a lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemMultiChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 clViewPage, @NonNull FrameLayout flMore, @NonNull View line,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clViewPage = clViewPage;
    this.flMore = flMore;
    this.line = line;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the parent only supplies layout params. When
    // attachToParent is true the parent must be non-null, because the next lines call addView on
    // it directly.
    View root = inflater.inflate(R.layout.news_item_multi_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_viewPage;
      CarouselView3 clViewPage = ViewBindings.findChildViewById(rootView, id);
      if (clViewPage == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Runs only after all four lookups have succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NewsItemMultiChannelBinding((ConstraintLayout) rootView, clViewPage, flMore, line,
          rlItemRoot, tvMore);
    }
    // id still holds the last ID tried. For example, if cl_viewPage is found but fl_more is not,
    // the message carries the resource name for fl_more in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
