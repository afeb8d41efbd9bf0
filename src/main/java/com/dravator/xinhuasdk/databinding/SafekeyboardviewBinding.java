/*
 * Binds the layout that holds a single KeyboardView under a LinearLayout root. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the ID when the keyboard view
 * is absent.
 */
package com.dravator.xinhuasdk.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.R;

public final class SafekeyboardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KeyboardView keyboardview;

  private SafekeyboardviewBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardView keyboardview) {
    this.rootView = rootView;
    this.keyboardview = keyboardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafekeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafekeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's root. Attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.safekeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafekeyboardviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyboardview;
      // The keyboard view must be a child of the root, not the root itself, because the lookup
      // skips the root.
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SafekeyboardviewBinding((LinearLayout) rootView, keyboardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
