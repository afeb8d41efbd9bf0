/*
 * Holds typed references to the three child views of the bottom_poster_share_local_life layout,
 * whose root is a RelativeLayout. inflate creates that layout and passes its root to bind. bind
 * returns the holder only when poster_close, poster_img and share_container_recycler are all
 * present, and otherwise throws naming the first one missing, in that order.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class BottomPosterShareLocalLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView posterClose;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  private BottomPosterShareLocalLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView posterClose, @NonNull ImageView posterImg,
      @NonNull RecyclerView shareContainerRecycler) {
    this.rootView = rootView;
    this.posterClose = posterClose;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional attach is the addView below, so attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.bottom_poster_share_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view not found. For example,
    // with poster_img and the recycler both absent, the exception names poster_img.
    missingId: {
      id = R.id.poster_close;
      ImageView posterClose = ViewBindings.findChildViewById(rootView, id);
      if (posterClose == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout and is reached only after all three
      // lookups succeed.
      return new BottomPosterShareLocalLifeBinding((RelativeLayout) rootView, posterClose, posterImg,
          shareContainerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
