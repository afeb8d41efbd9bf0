/*
 * Binds the fragment_live_gift_record layout, a LinearLayout root with four required children
 * including an LRecyclerView, to typed fields. Callers get an instance through inflate, which
 * always ends in bind, or by calling bind on an already inflated view. bind throws, naming the
 * first absent child, rather than returning a partial binding.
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

public final class FragmentLiveGiftRecordBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoGift;

  /**
   * Typed as the library's LRecyclerView, not the androidx RecyclerView, so the element with id
   * recycler_view must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftUserCount;

  private FragmentLiveGiftRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoGift,
      @NonNull LRecyclerView recyclerView, @NonNull TextView tvGiftCount,
      @NonNull TextView tvGiftUserCount) {
    this.rootView = rootView;
    this.ivNoGift = ivNoGift;
    this.recyclerView = recyclerView;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftUserCount = tvGiftUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // letting the parent build its LayoutParams; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_live_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view; for
    // example, a missing tv_gift_count stops the search before tv_gift_user_count is ever looked
    // up.
    missingId: {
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

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_user_count;
      TextView tvGiftUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftUserCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentLiveGiftRecordBinding((LinearLayout) rootView, ivNoGift, recyclerView,
          tvGiftCount, tvGiftUserCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
