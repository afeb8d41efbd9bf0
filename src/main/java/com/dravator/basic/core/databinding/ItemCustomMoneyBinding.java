/*
 * Binds the item_custom_money layout: a LinearLayout root holding an appreciate_fixed_tv text, an
 * EditText, a pay button text and a pay title text. Both inflate overloads delegate to bind, which
 * looks up the four children in the order appreciate_fixed_tv, et_money, tv_pay_btn, tv_pay_title.
 * It calls the private constructor only when all four are found. The first missing id ends the
 * search with a NullPointerException naming it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemCustomMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appreciateFixedTv;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvPayTitle;

  private ItemCustomMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appreciateFixedTv, @NonNull EditText etMoney,
      @NonNull TextView tvPayBtn, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.appreciateFixedTv = appreciateFixedTv;
    this.etMoney = etMoney;
    this.tvPayBtn = tvPayBtn;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. That way inflate returns the
    // item root for bind, and addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.item_custom_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appreciate_fixed_tv;
      TextView appreciateFixedTv = ViewBindings.findChildViewById(rootView, id);
      if (appreciateFixedTv == null) {
        break missingId;
      }

      id = R.id.et_money;
      // If a view with id et_money exists but is not an EditText, the typed assignment throws
      // ClassCastException rather than reaching the null check.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      return new ItemCustomMoneyBinding((LinearLayout) rootView, appreciateFixedTv, etMoney,
          tvPayBtn, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
