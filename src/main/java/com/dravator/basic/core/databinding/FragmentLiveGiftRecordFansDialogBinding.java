/*
 * Binds the fragment_live_gift_record_fans_dialog layout, a LinearLayout holding a MagicIndicator
 * title strip and a ViewPager, to typed fields. inflate always finishes in bind, which throws,
 * naming the first absent child, rather than returning a partial binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveGiftRecordFansDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicTitle;

  /**
   * The id is viewpager, a different R.id constant from the viewPager bound in
   * FragmentLiveGiftBinding, so each layout must use its own spelling.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentLiveGiftRecordFansDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.magicTitle = magicTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftRecordFansDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftRecordFansDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_live_gift_record_fans_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftRecordFansDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // magic_title is checked first, so if both views are absent the message names magic_title and
    // viewpager is never looked up.
    missingId: {
      id = R.id.magic_title;
      MagicIndicator magicTitle = ViewBindings.findChildViewById(rootView, id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentLiveGiftRecordFansDialogBinding((LinearLayout) rootView, magicTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
