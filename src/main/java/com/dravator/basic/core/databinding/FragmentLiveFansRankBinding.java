/*
 * Wraps the fragment_live_fans_rank layout, giving typed access to its root LinearLayout, an
 * ImageView, an LRecyclerView and two TextViews. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the four children by id in a fixed order and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class FragmentLiveFansRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoGift;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tvPriceCount;

  @NonNull
  public final TextView tvPriceUserCount;

  private FragmentLiveFansRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoGift,
      @NonNull LRecyclerView recyclerView, @NonNull TextView tvPriceCount,
      @NonNull TextView tvPriceUserCount) {
    this.rootView = rootView;
    this.ivNoGift = ivNoGift;
    this.recyclerView = recyclerView;
    this.tvPriceCount = tvPriceCount;
    this.tvPriceUserCount = tvPriceUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; the parent, when given, only
    // shapes the layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_live_fans_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveFansRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a break leaves id on the failing view. If
      // only tv_price_count is missing, iv_no_gift and recycler_view resolve first, then the break
      // skips tv_price_user_count.
      id = R.id.iv_no_gift;
      ImageView ivNoGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGift == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_price_count;
      TextView tvPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_price_user_count;
      TextView tvPriceUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUserCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found, so a root
      // of another type fails with ClassCastException only at this point.
      return new FragmentLiveFansRankBinding((LinearLayout) rootView, ivNoGift, recyclerView,
          tvPriceCount, tvPriceUserCount);
    }
    // Converts the failed id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
