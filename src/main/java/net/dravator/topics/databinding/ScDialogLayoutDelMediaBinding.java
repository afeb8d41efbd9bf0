/*
 * Binds the sc_dialog_layout_del_media layout, whose root is a RelativeLayout, to five typed
 * fields with the same names, types and lookup order as the del-image binding: two Buttons, two
 * plain View dividers and a LinearLayout. inflate creates the layout, attaches it to parent only
 * on request, and hands the root to bind. bind either produces an instance with all fields set or
 * throws, naming the first id that is absent.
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

public final class ScDialogLayoutDelMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final View divider;

  /**
   * Declared as a plain View, so the view carrying divider2 in the layout may be of any type.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llContainer;

  private ScDialogLayoutDelMediaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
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
  public static ScDialogLayoutDelMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutDelMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned root is the
    // RelativeLayout itself. If attachToParent is true, parent cannot be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.sc_dialog_layout_del_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutDelMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      // Each check records its id before the lookup, so a break leaves id pointing at exactly the
      // view that was not found.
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

      // Runs only once all five views exist. Casting a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ScDialogLayoutDelMediaBinding((RelativeLayout) rootView, btnCancel, btnDel,
          divider, divider2, llContainer);
    }
    // For example, if only ll_container is missing, four lookups pass and the message names
    // ll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
