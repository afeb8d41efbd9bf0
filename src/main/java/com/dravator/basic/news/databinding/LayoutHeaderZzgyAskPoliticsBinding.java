/*
 * Binds the layout_header_zzgy_ask_politics layout: a LinearLayout root holding a CarouselView2
 * with id carousel and a RecyclerView with id rv_mid_nav. inflate builds the view tree and hands
 * its root to bind. bind looks each id up in turn and either returns a holder whose final fields
 * point at those views or throws when one is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

public final class LayoutHeaderZzgyAskPoliticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final RecyclerView rvMidNav;

  private LayoutHeaderZzgyAskPoliticsBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView2 carousel, @NonNull RecyclerView rvMidNav) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.rvMidNav = rvMidNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_header_zzgy_ask_politics, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a null lookup that breaks out of this block
    // leaves id naming the view that was not found. If both views are absent, only carousel is
    // reported, because it is checked first.
    missingId: {
      id = R.id.carousel;
      CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.rv_mid_nav;
      RecyclerView rvMidNav = ViewBindings.findChildViewById(rootView, id);
      if (rvMidNav == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here, after both lookups have already succeeded.
      return new LayoutHeaderZzgyAskPoliticsBinding((LinearLayout) rootView, carousel, rvMidNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
