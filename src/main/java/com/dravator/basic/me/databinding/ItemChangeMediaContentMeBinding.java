/*
 * Binds the item_change_media_content_me layout, whose LinearLayout root carries a single
 * media-name text view. With one required child, bind checks it directly and throws without a
 * labeled block. llParent is the root itself, the same object getRoot returns.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeMediaContentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMediaName;

  private ItemChangeMediaContentMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_media_content_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type throws ClassCastException even
    // when tv_media_name exists.
    LinearLayout llParent = (LinearLayout) rootView;

    int id = R.id.tv_media_name;
    TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
    if (tvMediaName == null) {
      // The message ends with the full resource name of tv_media_name, in package:id/name form, to
      // show which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChangeMediaContentMeBinding((LinearLayout) rootView, llParent, tvMediaName);
  }
}
