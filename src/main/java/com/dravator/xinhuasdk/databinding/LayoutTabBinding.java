/*
 * Gives typed access to the views of R.layout.layout_tab, so callers read fields instead of
 * repeating ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the five required children by ID, in a fixed order. It then either returns a binding that
 * holds all of them or throws, naming the first ID it could not find.
 */
package com.dravator.xinhuasdk.databinding;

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

import com.flyco.tablayout.widget.MsgView;
import com.dravator.xinhuasdk.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabTitleContainer;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final ImageView rtvTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTabTitleHead;

  private LayoutTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTabTitleContainer, @NonNull MsgView rtvMsgTip,
      @NonNull ImageView rtvTabIcon, @NonNull TextView tvTabTitle,
      @NonNull TextView tvTabTitleHead) {
    this.rootView = rootView;
    this.llTabTitleContainer = llTabTitleContainer;
    this.rtvMsgTip = rtvMsgTip;
    this.rtvTabIcon = rtvTabIcon;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleHead = tvTabTitleHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to be read into,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when attaching is requested, so
    // parent only supplies LayoutParams and the addView below is the single attach step; a true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // absent view; when several are missing, this order decides which one is reported.
    missingId: {
      id = R.id.ll_tab_title_container;
      // findChildViewById searches below rootView and never matches rootView itself.
      LinearLayout llTabTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitleContainer == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.rtv_tab_icon;
      ImageView rtvTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtvTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_head;
      TextView tvTabTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, instead of
      // the missing-view error.
      return new LayoutTabBinding((RelativeLayout) rootView, llTabTitleContainer, rtvMsgTip,
          rtvTabIcon, tvTabTitle, tvTabTitleHead);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name,
    // so a missing title head gives a message ending in id/tv_tab_title_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
