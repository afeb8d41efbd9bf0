/*
 * Binds the layout_pay_appreciate layout: a LinearLayout root with two LinearLayouts, a
 * RecyclerView and three TextViews. inflate creates the tree and passes it to bind, which resolves
 * all six children by id in a fixed order. It constructs the binding only when every child is
 * found. The binding holds only references, and adapters, text and click handling belong to
 * callers.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutPayAppreciateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAntPay;

  @NonNull
  public final LinearLayout llWxPay;

  /**
   * An androidx RecyclerView, so the layout must use that class under recycler_apperciate or the
   * typed lookup fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerApperciate;

  @NonNull
  public final TextView tvCustomerMoney;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Private, so bind is the only way in and every argument has passed its lookup.
   */
  private LayoutPayAppreciateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAntPay, @NonNull LinearLayout llWxPay,
      @NonNull RecyclerView recyclerApperciate, @NonNull TextView tvCustomerMoney,
      @NonNull TextView tvPayBtn, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.llAntPay = llAntPay;
    this.llWxPay = llWxPay;
    this.recyclerApperciate = recyclerApperciate;
    this.tvCustomerMoney = tvCustomerMoney;
    this.tvPayBtn = tvPayBtn;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayAppreciateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayAppreciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params. The attach happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_pay_appreciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayAppreciateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the missing view. With ll_wx_pay absent, for
    // instance, the four views after it are not searched.
    missingId: {
      id = R.id.ll_ant_pay;
      LinearLayout llAntPay = ViewBindings.findChildViewById(rootView, id);
      if (llAntPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.recycler_apperciate;
      RecyclerView recyclerApperciate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApperciate == null) {
        break missingId;
      }

      id = R.id.tv_customer_money;
      TextView tvCustomerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_btn;
      TextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutPayAppreciateBinding((LinearLayout) rootView, llAntPay, llWxPay,
          recyclerApperciate, tvCustomerMoney, tvPayBtn, tvPayTitle);
    }
    // Builds a readable message from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
