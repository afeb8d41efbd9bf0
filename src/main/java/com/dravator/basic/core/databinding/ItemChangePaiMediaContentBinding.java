/*
 * Binds a RelativeLayout-rooted media row layout to two typed fields. inflate builds the view and
 * calls bind, which requires both the select-tag image and the name text to be present. If either
 * is missing, bind throws, so a built instance always holds both views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChangePaiMediaContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final TextView tvMediaName;

  /**
   * Private: only bind creates instances, after both lookups have succeeded.
   */
  private ItemChangePaiMediaContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectTag, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_change_pai_media_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block for early exit. id keeps the id being searched, so the throw below can name
    // whichever view was missing.
    missingId: {
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ItemChangePaiMediaContentBinding((RelativeLayout) rootView, ivSelectTag,
          tvMediaName);
    }
    // Resolves the missing id to its package:type/entry name for the message, for example ending
    // in id/tv_media_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
