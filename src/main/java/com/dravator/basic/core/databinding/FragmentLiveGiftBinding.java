/*
 * Binds the views of the fragment_live_gift layout to typed public fields, so callers reach
 * twenty-one child views without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root to bind
 * directly. bind resolves each child id in a fixed order and builds the object only when every one
 * is found; otherwise it throws, naming the first absent id. Every field is final and set once in
 * the private constructor, and every value comes from the single tree given to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.core.R;

public final class FragmentLiveGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; bind casts the given view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEtSend;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivContinuousBg;

  @NonNull
  public final ImageView ivNoGift;

  @NonNull
  public final LinearLayout llEtGiftCount;

  @NonNull
  public final LinearLayout llEtGiftCountRoot;

  @NonNull
  public final LinearLayout llGiftView;

  /**
   * Declared as ImageView, so the element with id ll_gift_view_top must be an ImageView or a
   * subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView llGiftViewTop;

  @NonNull
  public final RelativeLayout rlContinuousHit;

  @NonNull
  public final RelativeLayout rlGiftBottom;

  @NonNull
  public final RelativeLayout rlGiftView;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftCountInput;

  /**
   * Also an ImageView, so the element with id tv_gift_count_right must be an image view, not a
   * text view, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvGiftCountRight;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed only as View, so any view class carrying id v_split satisfies bind.
   */
  @NonNull
  public final View vSplit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, which has already confirmed that every argument is
   * non-null before this runs.
   */
  private FragmentLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEtSend,
      @NonNull Button btnSend, @NonNull EditText etComment, @NonNull ImageView ivContinuousBg,
      @NonNull ImageView ivNoGift, @NonNull LinearLayout llEtGiftCount,
      @NonNull LinearLayout llEtGiftCountRoot, @NonNull LinearLayout llGiftView,
      @NonNull ImageView llGiftViewTop, @NonNull RelativeLayout rlContinuousHit,
      @NonNull RelativeLayout rlGiftBottom, @NonNull RelativeLayout rlGiftView,
      @NonNull RelativeLayout rlRecharge, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCoinCount, @NonNull TextView tvGift,
      @NonNull TextView tvGiftCountInput, @NonNull ImageView tvGiftCountRight,
      @NonNull TextView tvRecharge, @NonNull View vSplit, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnEtSend = btnEtSend;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.ivContinuousBg = ivContinuousBg;
    this.ivNoGift = ivNoGift;
    this.llEtGiftCount = llEtGiftCount;
    this.llEtGiftCountRoot = llEtGiftCountRoot;
    this.llGiftView = llGiftView;
    this.llGiftViewTop = llGiftViewTop;
    this.rlContinuousHit = rlContinuousHit;
    this.rlGiftBottom = rlGiftBottom;
    this.rlGiftView = rlGiftView;
    this.rlRecharge = rlRecharge;
    this.tabLayout = tabLayout;
    this.tvCoinCount = tvCoinCount;
    this.tvGift = tvGift;
    this.tvGiftCountInput = tvGiftCountInput;
    this.tvGiftCountRight = tvGiftCountRight;
    this.tvRecharge = tvRecharge;
    this.vSplit = vSplit;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout passed to bind; the narrower return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated from the root element's XML layout
    // attributes until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, while a non-null parent still builds LayoutParams from the
    // root's XML. The root is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so freshly inflated trees get the same missing-view check as trees
    // passed in directly.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below while id still holds the
    // id just tried, so later ids are never searched. Example: if v_split is absent, every lookup
    // through tv_recharge succeeds, id is R.id.v_split at the break, and the message ends with the
    // resource name for v_split.
    missingId: {
      id = R.id.btn_et_send;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the declared type on assignment.
      Button btnEtSend = ViewBindings.findChildViewById(rootView, id);
      if (btnEtSend == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_continuous_bg;
      ImageView ivContinuousBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuousBg == null) {
        break missingId;
      }

      id = R.id.iv_no_gift;
      ImageView ivNoGift = ViewBindings.findChildViewById(rootView, id);
      if (ivNoGift == null) {
        break missingId;
      }

      id = R.id.ll_et_gift_count;
      LinearLayout llEtGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (llEtGiftCount == null) {
        break missingId;
      }

      id = R.id.ll_et_gift_count_root;
      LinearLayout llEtGiftCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEtGiftCountRoot == null) {
        break missingId;
      }

      id = R.id.ll_gift_view;
      LinearLayout llGiftView = ViewBindings.findChildViewById(rootView, id);
      if (llGiftView == null) {
        break missingId;
      }

      id = R.id.ll_gift_view_top;
      ImageView llGiftViewTop = ViewBindings.findChildViewById(rootView, id);
      if (llGiftViewTop == null) {
        break missingId;
      }

      id = R.id.rl_continuous_hit;
      RelativeLayout rlContinuousHit = ViewBindings.findChildViewById(rootView, id);
      if (rlContinuousHit == null) {
        break missingId;
      }

      id = R.id.rl_gift_bottom;
      RelativeLayout rlGiftBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBottom == null) {
        break missingId;
      }

      id = R.id.rl_gift_view;
      RelativeLayout rlGiftView = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftView == null) {
        break missingId;
      }

      id = R.id.rl_recharge;
      RelativeLayout rlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_gift_count_input;
      TextView tvGiftCountInput = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountInput == null) {
        break missingId;
      }

      id = R.id.tv_gift_count_right;
      ImageView tvGiftCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCountRight == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentLiveGiftBinding((RelativeLayout) rootView, btnEtSend, btnSend, etComment,
          ivContinuousBg, ivNoGift, llEtGiftCount, llEtGiftCountRoot, llGiftView, llGiftViewTop,
          rlContinuousHit, rlGiftBottom, rlGiftView, rlRecharge, tabLayout, tvCoinCount, tvGift,
          tvGiftCountInput, tvGiftCountRight, tvRecharge, vSplit, viewPager);
    }
    // getResourceName gives the full package:type/entry form, such as one ending in id/tv_gift,
    // and itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
