/*
 * View binding for the activity_account layout, holding its LinearLayout root and 25 named
 * children: TextViews, ImageViews, two plain Views, a CardView, and ConstraintLayout Group and
 * Layer helpers. Both inflate overloads end in bind, which looks up the children one by one in a
 * fixed order. It either returns a fully populated binding or throws an exception naming the first
 * ID it could not find. Every reference is final, so a binding always describes the one view tree
 * it was built from.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Only bind can create an instance, because the constructor is private; callers get one through
 * bind or an inflate overload.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCharge;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is pushed to every view it
   * references, so setting visibility on one of those views directly can be overridden when the
   * group updates.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivArrowCashIncome;

  @NonNull
  public final ImageView ivArrowGoldIncome;

  /**
   * A ConstraintLayout Layer applies its rotation, scale, translation and background across the
   * views it references; the four Layer fields here are found by ID like any other child.
   */
  @NonNull
  public final Layer layerCashIncome;

  @NonNull
  public final Layer layerDrawCash;

  @NonNull
  public final Layer layerDrawGold;

  @NonNull
  public final Layer layerGoldIncome;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvArrowCashDraw;

  @NonNull
  public final TextView tvArrowGoldDraw;

  @NonNull
  public final TextView tvCashDraw;

  @NonNull
  public final TextView tvCashExpend;

  @NonNull
  public final TextView tvCashIncome;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvGoldDraw;

  @NonNull
  public final TextView tvGoldIncome;

  @NonNull
  public final TextView tvMyDraw;

  @NonNull
  public final TextView tvMyIncome;

  @NonNull
  public final TextView tvTxCashDraw;

  @NonNull
  public final TextView tvTxCashIncome;

  @NonNull
  public final TextView tvTxCurGold;

  @NonNull
  public final TextView tvTxGoldDraw;

  @NonNull
  public final TextView tvTxGoldIncome;

  /**
   * Arguments are taken in the same order as the fields; because fifteen of them are TextView,
   * swapping two of those would still compile but bind the wrong views.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull CardView cardCharge,
      @NonNull Group groupBottom, @NonNull ImageView ivArrowCashIncome,
      @NonNull ImageView ivArrowGoldIncome, @NonNull Layer layerCashIncome,
      @NonNull Layer layerDrawCash, @NonNull Layer layerDrawGold, @NonNull Layer layerGoldIncome,
      @NonNull View line1, @NonNull View line2, @NonNull TextView tvArrowCashDraw,
      @NonNull TextView tvArrowGoldDraw, @NonNull TextView tvCashDraw,
      @NonNull TextView tvCashExpend, @NonNull TextView tvCashIncome,
      @NonNull TextView tvGoldCount, @NonNull TextView tvGoldDraw, @NonNull TextView tvGoldIncome,
      @NonNull TextView tvMyDraw, @NonNull TextView tvMyIncome, @NonNull TextView tvTxCashDraw,
      @NonNull TextView tvTxCashIncome, @NonNull TextView tvTxCurGold,
      @NonNull TextView tvTxGoldDraw, @NonNull TextView tvTxGoldIncome) {
    this.rootView = rootView;
    this.cardCharge = cardCharge;
    this.groupBottom = groupBottom;
    this.ivArrowCashIncome = ivArrowCashIncome;
    this.ivArrowGoldIncome = ivArrowGoldIncome;
    this.layerCashIncome = layerCashIncome;
    this.layerDrawCash = layerDrawCash;
    this.layerDrawGold = layerDrawGold;
    this.layerGoldIncome = layerGoldIncome;
    this.line1 = line1;
    this.line2 = line2;
    this.tvArrowCashDraw = tvArrowCashDraw;
    this.tvArrowGoldDraw = tvArrowGoldDraw;
    this.tvCashDraw = tvCashDraw;
    this.tvCashExpend = tvCashExpend;
    this.tvCashIncome = tvCashIncome;
    this.tvGoldCount = tvGoldCount;
    this.tvGoldDraw = tvGoldDraw;
    this.tvGoldIncome = tvGoldIncome;
    this.tvMyDraw = tvMyDraw;
    this.tvMyIncome = tvMyIncome;
    this.tvTxCashDraw = tvTxCashDraw;
    this.tvTxCashIncome = tvTxCashIncome;
    this.tvTxCurGold = tvTxCurGold;
    this.tvTxGoldDraw = tvTxGoldDraw;
    this.tvTxGoldIncome = tvTxGoldIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the returned root is
    // unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout params, and addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both card_charge and tv_my_draw are
    // missing, the first break happens at card_charge, so only that name appears in the message.
    missingId: {
      id = R.id.card_charge;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException rather than being reported
      // as missing.
      CardView cardCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardCharge == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      // A Group is an ordinary child in the hierarchy, so it is found by ID the same way as the
      // visible views.
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_cash_income;
      ImageView ivArrowCashIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCashIncome == null) {
        break missingId;
      }

      id = R.id.iv_arrow_gold_income;
      ImageView ivArrowGoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoldIncome == null) {
        break missingId;
      }

      id = R.id.layer_cash_income;
      Layer layerCashIncome = ViewBindings.findChildViewById(rootView, id);
      if (layerCashIncome == null) {
        break missingId;
      }

      id = R.id.layer_draw_cash;
      Layer layerDrawCash = ViewBindings.findChildViewById(rootView, id);
      if (layerDrawCash == null) {
        break missingId;
      }

      id = R.id.layer_draw_gold;
      Layer layerDrawGold = ViewBindings.findChildViewById(rootView, id);
      if (layerDrawGold == null) {
        break missingId;
      }

      id = R.id.layer_gold_income;
      Layer layerGoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (layerGoldIncome == null) {
        break missingId;
      }

      // Only the existence of line_1 is checked; any View subclass satisfies the lookup because
      // the field type is View.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_arrow_cash_draw;
      TextView tvArrowCashDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowCashDraw == null) {
        break missingId;
      }

      id = R.id.tv_arrow_gold_draw;
      TextView tvArrowGoldDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowGoldDraw == null) {
        break missingId;
      }

      id = R.id.tv_cash_draw;
      TextView tvCashDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDraw == null) {
        break missingId;
      }

      id = R.id.tv_cash_expend;
      TextView tvCashExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvCashExpend == null) {
        break missingId;
      }

      id = R.id.tv_cash_income;
      TextView tvCashIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCashIncome == null) {
        break missingId;
      }

      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_gold_draw;
      TextView tvGoldDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDraw == null) {
        break missingId;
      }

      id = R.id.tv_gold_income;
      TextView tvGoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldIncome == null) {
        break missingId;
      }

      id = R.id.tv_my_draw;
      TextView tvMyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDraw == null) {
        break missingId;
      }

      id = R.id.tv_my_income;
      TextView tvMyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIncome == null) {
        break missingId;
      }

      id = R.id.tv_tx_cash_draw;
      TextView tvTxCashDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCashDraw == null) {
        break missingId;
      }

      id = R.id.tv_tx_cash_income;
      TextView tvTxCashIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCashIncome == null) {
        break missingId;
      }

      id = R.id.tv_tx_cur_gold;
      TextView tvTxCurGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTxCurGold == null) {
        break missingId;
      }

      id = R.id.tv_tx_gold_draw;
      TextView tvTxGoldDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTxGoldDraw == null) {
        break missingId;
      }

      id = R.id.tv_tx_gold_income;
      TextView tvTxGoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTxGoldIncome == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, cardCharge, groupBottom,
          ivArrowCashIncome, ivArrowGoldIncome, layerCashIncome, layerDrawCash, layerDrawGold,
          layerGoldIncome, line1, line2, tvArrowCashDraw, tvArrowGoldDraw, tvCashDraw, tvCashExpend,
          tvCashIncome, tvGoldCount, tvGoldDraw, tvGoldIncome, tvMyDraw, tvMyIncome, tvTxCashDraw,
          tvTxCashIncome, tvTxCurGold, tvTxGoldDraw, tvTxGoldIncome);
    }
    // The numeric ID is turned into its full resource name, in package:type/entry form, so the
    // exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind get no compile-time hint;
    // a mismatch between layout and binding shows up only when the layout is first bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
