/*
 * Binds the fragment_non_public layout: inflate builds the tree and passes its root to bind, which
 * resolves eight required views by id, in the order the fields are declared, before building the
 * binding. Unlike the layouts whose root doubles as a field, baseLayout here is found by lookup.
 * It is therefore a descendant of the root and a separate view from getRoot().
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentNonPublicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants, so it never refers to the root FrameLayout even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvContent;

  private FragmentNonPublicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flActionBar,
      @NonNull ImageView icOtherClose, @NonNull ImageButton leftBtn, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.emptyView = emptyView;
    this.flActionBar = flActionBar;
    this.icOtherClose = icOtherClose;
    this.leftBtn = leftBtn;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only. If attachToParent is true, the root
    // is added through addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_non_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPublicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null for a root that is
      // not a ViewGroup, so base_layout cannot match the root's own id. A null here breaks out
      // with id naming base_layout.
      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      FrameLayout flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all eight views were found. A
      // layout missing only tv_content still fails, with a message naming tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentNonPublicBinding((FrameLayout) rootView, baseLayout, emptyView,
          flActionBar, icOtherClose, leftBtn, otherAppLogo, otherAppName, tvContent);
    }
    // The name comes from the resource table in the form package:id/entry and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
