/*
 * Binds the icon_shop_tag layout, exposing its title TextView and also its RelativeLayout root
 * under a second name. inflate builds the tree, and bind checks that the title exists before
 * constructing the binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.R;

public final class IconShopTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * bind sets this to the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout textTitleLayout;

  private IconShopTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView textTitle,
      @NonNull RelativeLayout textTitleLayout) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textTitleLayout = textTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so root is the layout root; addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconShopTagBinding bind(@NonNull View rootView) {
    int id;
    // textTitle is the only lookup. If it returns null, the break leaves id at R.id.textTitle and
    // the method throws a NullPointerException carrying that resource name.
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      RelativeLayout textTitleLayout = (RelativeLayout) rootView;

      return new IconShopTagBinding((RelativeLayout) rootView, textTitle, textTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
