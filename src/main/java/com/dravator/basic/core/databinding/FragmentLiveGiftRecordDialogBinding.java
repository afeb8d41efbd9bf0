/*
 * Binds the fragment_live_gift_record_dialog layout to five typed fields: a no-gift image, an
 * LRecyclerView and three text views. It has the same shape as the record binding plus a required
 * tvGift view. Construction goes through inflate, which always ends in bind, or through bind
 * alone. bind checks the ids in a fixed order and throws with the first missing one's name.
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

public final class FragmentLiveGiftRecordDialogBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to LinearLayout, so this layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoGift;

  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * Required here, although the record binding has no such field; a layout lacking tv_gift fails
   * bind after iv_no_gift and recycler_view are found.
   */
  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftUserCount;

  private FragmentLiveGiftRecordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoGift, @NonNull LRecyclerView recyclerView, @NonNull TextView tvGift,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftUserCount) {
    this.rootView = rootView;
    this.ivNoGift = ivNoGift;
    this.recyclerView = recyclerView;
    this.tvGift = tvGift;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftUserCount = tvGiftUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if given, only
    // shapes its LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_gift_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftRecordDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // If recycler_view is missing, only iv_no_gift has been found, id equals R.id.recycler_view at
    // the break, and the thrown message names that id; tv_gift and the count views are never
    // searched.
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

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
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

      // Reached only when all five lookups succeeded.
      return new FragmentLiveGiftRecordDialogBinding((LinearLayout) rootView, ivNoGift, recyclerView,
          tvGift, tvGiftCount, tvGiftUserCount);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
