/*
 * Binds the fragment_live_recharge layout, a LinearLayout root, to a recharge button, an androidx
 * RecyclerView, a bottom RelativeLayout and two text views. Callers go through inflate, which
 * always ends in bind, or call bind on an existing view. bind checks five ids in a fixed order and
 * throws with the name of the first one missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class FragmentLiveRechargeBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  /**
   * An androidx RecyclerView under id recyclerView, a different constant from the recycler_view id
   * that the gift record layouts bind as LRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rl_gift_bottom, tv_coin_count and tv_gift are also bound in FragmentLiveGiftBinding; each bind
   * searches only its own tree, so the same id resolves separately in each layout.
   */
  @NonNull
  public final RelativeLayout rlGiftBottom;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGift;

  private FragmentLiveRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGiftBottom,
      @NonNull TextView tvCoinCount, @NonNull TextView tvGift) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.recyclerView = recyclerView;
    this.rlGiftBottom = rlGiftBottom;
    this.tvCoinCount = tvCoinCount;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_live_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // If tv_coin_count is absent, btn_recharge, recyclerView and rl_gift_bottom are found first,
    // then id is R.id.tv_coin_count at the break and the message names it.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_gift_bottom;
      RelativeLayout rlGiftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBottom == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentLiveRechargeBinding((LinearLayout) rootView, btnRecharge, recyclerView,
          rlGiftBottom, tvCoinCount, tvGift);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
