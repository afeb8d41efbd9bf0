/*
 * Wraps the item_list_header layout so callers reach its date header text view without looking it
 * up by id. Both inflate overloads end in bind, and callers can also pass an existing view
 * straight to bind. bind checks the one required child and, if it is absent, throws with the
 * resource name.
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

public final class ItemListHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout that getRoot() returns, because bind passes the cast root view for
   * both arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDateHeader;

  private ItemListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvDateHeader) {
    this.rootView = rootView;
    this.root = root;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so a non-null parent
    // still supplies layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_date_header;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      return new ItemListHeaderBinding((LinearLayout) rootView, root, tvDateHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
