/*
 * Binds the item_pop_all_program layout, a RelativeLayout root with an ImageView, a LinearLayout,
 * an LRecyclerView and a plain View, to typed fields. Both inflate overloads produce the tree and
 * hand it to bind. bind checks iv_close, ll_top, rv_all_program and top_line in that order. It
 * builds the binding through the private constructor only when all four are present, and otherwise
 * throws with the first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

public final class ItemPopAllProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null on any instance, because bind returns only after every lookup
   * has produced a view.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LRecyclerView rvAllProgram;

  /**
   * Typed only as View, so callers can use it for visibility or layout but have no subclass
   * methods without a cast.
   */
  @NonNull
  public final View topLine;

  private ItemPopAllProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull LRecyclerView rvAllProgram, @NonNull View topLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rvAllProgram = rvAllProgram;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving a detached root whose layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches the root. When attachToParent is true it is added afterwards
   * by addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_all_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAllProgramBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_all_program;
      LRecyclerView rvAllProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvAllProgram == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Runs only after all four lookups. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPopAllProgramBinding((RelativeLayout) rootView, ivClose, llTop, rvAllProgram,
          topLine);
    }
    // id holds the value from the step that broke out, so the message identifies exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
