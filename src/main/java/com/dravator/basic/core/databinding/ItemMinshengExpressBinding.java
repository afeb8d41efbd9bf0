/*
 * Binds the item_minsheng_express layout, a RelativeLayout root with four SpannableTextView
 * children for answer, ask, depart and time, into public final fields. inflate inflates the layout
 * and hands the root to bind. bind resolves the four ids in a fixed order and either returns a
 * binding holding them all or throws a NullPointerException carrying the resource name of the
 * first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;

public final class ItemMinshengExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpannableTextView tvAnswer;

  @NonNull
  public final SpannableTextView tvAsk;

  @NonNull
  public final SpannableTextView tvDepart;

  @NonNull
  public final SpannableTextView tvTime;

  private ItemMinshengExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull SpannableTextView tvAnswer, @NonNull SpannableTextView tvAsk,
      @NonNull SpannableTextView tvDepart, @NonNull SpannableTextView tvTime) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvDepart = tvDepart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it. The
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_minsheng_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinshengExpressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order answer, ask, depart, time. If tv_ask and tv_time were both absent,
    // the break after tv_ask leaves id at tv_ask, so that is the id reported.
    missingId: {
      id = R.id.tv_answer;
      SpannableTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      SpannableTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      SpannableTextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SpannableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemMinshengExpressBinding((RelativeLayout) rootView, tvAnswer, tvAsk, tvDepart,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
