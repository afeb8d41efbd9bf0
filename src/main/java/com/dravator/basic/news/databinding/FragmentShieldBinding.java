/*
 * Gives typed access to the views of the fragment_shield layout so callers need no findViewById
 * calls of their own. The inflate methods build the view tree and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up nine child views in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the first id it
 * could not find. All fields are final and set once, so a binding always points at the tree it was
 * built from.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

public final class FragmentShieldBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llShield;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineConfirm;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all nine
   * lookups returned a view.
   */
  private FragmentShieldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llShield, @NonNull LRecyclerView recyclerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvRefresh, @NonNull TextView tvShield,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llShield = llShield;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvRefresh = tvRefresh;
    this.tvShield = tvShield;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineConfirm = viewLineConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops it
    // attaching; attaching is then done below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_shield, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShieldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set and skips the rest; e.g. if
    // ll_shield is absent, the seven later lookups never run and the message names ll_shield, not
    // any later missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_shield;
      LinearLayout llShield = ViewBindings.findChildViewById(rootView, id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = ViewBindings.findChildViewById(rootView, id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_confirm;
      View viewLineConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewLineConfirm == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentShieldBinding((RelativeLayout) rootView, ivClose, llShield, recyclerView,
          tvConfirm, tvRefresh, tvShield, tvTitle, viewLine, viewLineConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
