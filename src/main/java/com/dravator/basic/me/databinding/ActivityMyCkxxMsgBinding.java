/*
 * Binds the activity_my_ckxx_msg layout, whose ConstraintLayout root must contain a MagicIndicator
 * and a ViewPager. inflate creates the tree and hands it to bind, which finds both children, casts
 * the root and returns them together. A missing child stops bind with an exception naming that
 * child's ID, so a partly filled binding is never returned.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCkxxMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator msgMagicIndicator;

  @NonNull
  public final ViewPager viewPageMsg;

  private ActivityMyCkxxMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator msgMagicIndicator, @NonNull ViewPager viewPageMsg) {
    this.rootView = rootView;
    this.msgMagicIndicator = msgMagicIndicator;
    this.viewPageMsg = viewPageMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_ckxx_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The indicator is looked up before the pager, so if both are missing the error names
    // msg_magic_indicator.
    missingId: {
      id = R.id.msg_magic_indicator;
      MagicIndicator msgMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (msgMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_msg;
      ViewPager viewPageMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewPageMsg == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast fails if the layout's root is
      // not a ConstraintLayout.
      return new ActivityMyCkxxMsgBinding((ConstraintLayout) rootView, msgMagicIndicator,
          viewPageMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
