/*
 * Binds the pop_rename layout: a RelativeLayout root with a title, an editable name field, a clear
 * icon, and cancel and confirm buttons. inflate builds the view tree and bind fetches the five
 * children in a fixed order. Callers get either a binding whose fields are all non-null or an
 * exception naming the child that is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class PopRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView title;

  private PopRenameBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView clear, @NonNull Button confirm, @NonNull EditText name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.confirm = confirm;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRenameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel, clear, confirm, name, title, and the first null breaks out with id set to
    // that view's id. If cancel and clear exist but confirm is missing, name and title are never
    // searched and the message names confirm.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment rather than returning null.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopRenameBinding((RelativeLayout) rootView, cancel, clear, confirm, name, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PopRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
