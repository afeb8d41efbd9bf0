/*
 * Binds R.layout.bottom_delete, a LinearLayout holding an icon, a label and a cancel text, to
 * typed fields. inflate builds the tree, and bind resolves the icon, label and cancel views by ID,
 * failing with the missing ID if any is absent. shareBtn and getRoot() refer to one object, so a
 * listener set on either one covers the whole layout.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class BottomDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteName;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView shareCancel;

  private BottomDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteName, @NonNull LinearLayout shareBtn,
      @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteName = deleteName;
    this.shareBtn = shareBtn;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind; with attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // Only the three searched views can lead to the throw; shareBtn needs no lookup and cannot
    // fail here.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_name;
      TextView deleteName = ViewBindings.findChildViewById(rootView, id);
      if (deleteName == null) {
        break missingId;
      }

      // The root layout itself serves as the share button.
      LinearLayout shareBtn = (LinearLayout) rootView;

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      // rootView fills both the root and the shareBtn slots; if it were not a LinearLayout, the
      // shareBtn cast above would already have thrown ClassCastException.
      return new BottomDeleteBinding((LinearLayout) rootView, deleteIcon, deleteName, shareBtn,
          shareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
