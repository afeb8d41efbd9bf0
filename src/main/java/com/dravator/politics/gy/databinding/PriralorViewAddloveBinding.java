/*
 * Holds typed references for the layout priralor_view_addlove: a RelativeLayout root with one
 * ImageView and one TextView. The inflate overloads create the tree and delegate to bind. bind
 * looks up add_love, then tv_love_num, and stops at the first one missing. Whatever ID is in id at
 * that moment is turned into a resource name for the thrown NullPointerException, so the message
 * names exactly which view the layout lacks.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;

public final class PriralorViewAddloveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addLove;

  @NonNull
  public final TextView tvLoveNum;

  private PriralorViewAddloveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addLove,
      @NonNull TextView tvLoveNum) {
    this.rootView = rootView;
    this.addLove = addLove;
    this.tvLoveNum = tvLoveNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorViewAddloveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorViewAddloveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.priralor_view_addlove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorViewAddloveBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.add_love;
      ImageView addLove = ViewBindings.findChildViewById(rootView, id);
      if (addLove == null) {
        break missingId;
      }

      id = R.id.tv_love_num;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the root is cast to RelativeLayout
      // without a check.
      return new PriralorViewAddloveBinding((RelativeLayout) rootView, addLove, tvLoveNum);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
