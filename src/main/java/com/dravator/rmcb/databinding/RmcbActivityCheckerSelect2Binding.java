/*
 * Holds typed references to the root and four child views of the rmcb_activity_checker_select2
 * layout, so callers avoid repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called alone on a tree that is already inflated. bind throws
 * rather than return a partial object, so every instance has all fields set.
 */
package com.dravator.rmcb.databinding;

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

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RmcbActivityCheckerSelect2Binding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  private RmcbActivityCheckerSelect2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull ImageView closeIv,
      @NonNull MagicIndicator magicIndicator, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.closeIv = closeIv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCheckerSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCheckerSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent still supplies
    // layout params, and the addView below does the attaching. A null parent with attachToParent
    // true throws, because addView is called on it.
    View root = inflater.inflate(R.layout.rmcb_activity_checker_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCheckerSelect2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. On the first miss, the break leaves id holding
    // that view's id and skips the later lookups. For example, if back_rl and closeIv are found
    // but magicIndicator is not, id is R.id.magicIndicator when the break runs.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RmcbActivityCheckerSelect2Binding((LinearLayout) rootView, backRl, closeIv,
          magicIndicator, viewPager);
    }
    // Turns the int id into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
