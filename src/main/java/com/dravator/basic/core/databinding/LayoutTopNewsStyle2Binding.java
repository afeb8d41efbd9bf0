/*
 * Binds the layout_top_news_style2 layout to typed fields: its FrameLayout root, exposed twice,
 * and the RecyclerView inside it. inflate builds the view tree and passes its root to bind, which
 * casts the root, looks up the list and either returns a new binding or throws with the missing
 * id's name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final FrameLayout flTopNewsBelowBanner;

  @NonNull
  public final RecyclerView rvTopNews;

  private LayoutTopNewsStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopNewsBelowBanner, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.flTopNewsBelowBanner = flTopNewsBelowBanner;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.layout_top_news_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before a missing list could be reported.
      FrameLayout flTopNewsBelowBanner = (FrameLayout) rootView;
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      return new LayoutTopNewsStyle2Binding((FrameLayout) rootView, flTopNewsBelowBanner, rvTopNews
          );
    }
    // Only rv_top_news can be named here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
