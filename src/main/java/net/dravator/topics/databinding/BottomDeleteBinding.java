/*
 * Binds the bottom_delete layout, a LinearLayout holding a delete icon, a delete label and a
 * cancel text, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * three children by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. shareBtn needs no lookup because it is the root view itself, so
 * getRoot and shareBtn return the same object.
 */
package net.dravator.topics.databinding;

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

import net.dravator.topics.R;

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
      @NonNull TextView deleteName, @NonNull LinearLayout shareBtn, @NonNull TextView shareCancel) {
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
    View root = inflater.inflate(R.layout.bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // No id is assigned here because nothing is searched for. A later failure still reports the
      // right id, since id is set before each lookup.
      LinearLayout shareBtn = (LinearLayout) rootView;

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      // Both root arguments refer to the same LinearLayout. A root of another type has already
      // failed with ClassCastException at the earlier cast.
      return new BottomDeleteBinding((LinearLayout) rootView, deleteIcon, deleteName, shareBtn,
          shareCancel);
    }
    // Example: if delete_name is absent, delete_icon was found and id was last set to
    // R.id.delete_name, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
