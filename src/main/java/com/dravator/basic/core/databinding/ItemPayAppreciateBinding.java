/*
 * Gives typed access to the four views of an appreciation item laid out in a FrameLayout: two text
 * views, an image and a LinearLayout. Both inflate overloads end in bind, which walks the ids in a
 * fixed order. It aborts with a NullPointerException naming the first id it cannot find, and
 * otherwise constructs an immutable holder.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemPayAppreciateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appreciateText;

  @NonNull
  public final ImageView imgAppreciate;

  @NonNull
  public final LinearLayout layoutAppreciate;

  @NonNull
  public final TextView tvAppreciate;

  private ItemPayAppreciateBinding(@NonNull FrameLayout rootView, @NonNull TextView appreciateText,
      @NonNull ImageView imgAppreciate, @NonNull LinearLayout layoutAppreciate,
      @NonNull TextView tvAppreciate) {
    this.rootView = rootView;
    this.appreciateText = appreciateText;
    this.imgAppreciate = imgAppreciate;
    this.layoutAppreciate = layoutAppreciate;
    this.tvAppreciate = tvAppreciate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAppreciateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAppreciateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_appreciate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAppreciateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // with both img_appreciate and tv_appreciate absent, the message names img_appreciate because
    // it is checked first.
    missingId: {
      id = R.id.appreciate_text;
      TextView appreciateText = ViewBindings.findChildViewById(rootView, id);
      if (appreciateText == null) {
        break missingId;
      }

      id = R.id.img_appreciate;
      ImageView imgAppreciate = ViewBindings.findChildViewById(rootView, id);
      if (imgAppreciate == null) {
        break missingId;
      }

      id = R.id.layout_appreciate;
      LinearLayout layoutAppreciate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppreciate == null) {
        break missingId;
      }

      id = R.id.tv_appreciate;
      TextView tvAppreciate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciate == null) {
        break missingId;
      }

      return new ItemPayAppreciateBinding((FrameLayout) rootView, appreciateText, imgAppreciate,
          layoutAppreciate, tvAppreciate);
    }
    // getResourceName yields the package-qualified form package:id/entry, so the message shows the
    // missing id by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
