/*
 * Binds a tab item made of an icon and a title under a LinearLayout root. The inflate overloads
 * create the layout and hand its root to bind. bind looks up the icon first and the title second,
 * and throws naming the first of the two that is missing.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.R;

public final class TabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabItemLayoutIcon;

  @NonNull
  public final TextView tabItemLayoutTitle;

  private TabItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabItemLayoutIcon, @NonNull TextView tabItemLayoutTitle) {
    this.rootView = rootView;
    this.tabItemLayoutIcon = tabItemLayoutIcon;
    this.tabItemLayoutTitle = tabItemLayoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's root rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_item_layout_icon;
      ImageView tabItemLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemLayoutIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_layout_title;
      TextView tabItemLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabItemLayoutTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException even after both lookups
      // succeed.
      return new TabItemLayoutBinding((LinearLayout) rootView, tabItemLayoutIcon,
          tabItemLayoutTitle);
    }
    // For example, a layout missing only the title leaves id at R.id.tab_item_layout_title, so the
    // message ends in id/tab_item_layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
