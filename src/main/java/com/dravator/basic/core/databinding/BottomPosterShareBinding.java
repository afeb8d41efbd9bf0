/*
 * Gives callers typed access to the share layout, a RelativeLayout root holding a RecyclerView, a
 * MagicIndicator and a ViewPager2. inflate creates the layout and hands its root to bind, which
 * finds the three views by ID and throws, naming the first ID it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomPosterShareBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final MagicIndicator shareMagicIndicator;

  @NonNull
  public final ViewPager2 viewPageShare;

  private BottomPosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView shareContainerRecycler, @NonNull MagicIndicator shareMagicIndicator,
      @NonNull ViewPager2 viewPageShare) {
    this.rootView = rootView;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMagicIndicator = shareMagicIndicator;
    this.viewPageShare = viewPageShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters and bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.bottom_poster_share, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding that view's ID; for
    // example, a missing view_page_share reaches the throw with id equal to R.id.view_page_share.
    missingId: {
      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_magic_indicator;
      MagicIndicator shareMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_share;
      ViewPager2 viewPageShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPageShare == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new BottomPosterShareBinding((RelativeLayout) rootView, shareContainerRecycler,
          shareMagicIndicator, viewPageShare);
    }
    // The resource name is in the form package:id/entry, so the exception message names the view
    // that the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
