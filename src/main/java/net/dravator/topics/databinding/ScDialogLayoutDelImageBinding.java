/*
 * Binds the sc_dialog_layout_del_image layout, whose root is a RelativeLayout, to five typed
 * fields: two Buttons, two plain View dividers and a LinearLayout container. inflate inflates the
 * layout without attaching it, optionally adds it to parent, and passes the root to bind. bind
 * checks each id in a fixed order and either returns an instance with every field non-null or
 * throws, naming the first id it could not find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScDialogLayoutDelImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final View divider;

  /**
   * Typed as View, so bind accepts any view class carrying the divider2 id.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llContainer;

  private ScDialogLayoutDelImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDel, @NonNull View divider, @NonNull View divider2,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.divider = divider;
    this.divider2 = divider2;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutDelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutDelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's RelativeLayout root for
    // bind. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.sc_dialog_layout_del_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutDelImageBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if btnCancel and
      // divider2 are both missing, only btnCancel is reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ScDialogLayoutDelImageBinding((RelativeLayout) rootView, btnCancel, btnDel,
          divider, divider2, llContainer);
    }
    // The message carries the full resource name of the missing id, such as one ending in
    // id/btn_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
