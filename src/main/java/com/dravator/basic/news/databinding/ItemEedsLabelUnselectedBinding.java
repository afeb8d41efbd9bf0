/*
 * Binds the item_eeds_label_unselected layout, rooted in a FrameLayout, to that root and an
 * AdjustTextView label. The inflate overloads inflate the layout and pass the root to bind. Unlike
 * the other fields, longChannelRoot is not looked up: it is the root view itself. As a result,
 * getRoot and longChannelRoot return the same object. Only tvName can be missing, which makes bind
 * throw with its resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemEedsLabelUnselectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout longChannelRoot;

  @NonNull
  public final AdjustTextView tvName;

  /**
   * Private; bind supplies the root twice, once as rootView and once as longChannelRoot.
   */
  private ItemEedsLabelUnselectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout longChannelRoot, @NonNull AdjustTextView tvName) {
    this.rootView = rootView;
    this.longChannelRoot = longChannelRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_eeds_label_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEedsLabelUnselectedBinding bind(@NonNull View rootView) {
    // The root view itself is the long channel root.
    FrameLayout longChannelRoot = (FrameLayout) rootView;

    // Only one child is searched by id, so id can only be R.id.tv_name when the break is taken.
    int id;
    missingId: {
      id = R.id.tv_name;
      AdjustTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEedsLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot, tvName);
    }
    // Reached only when the label is missing; the message names R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
