/*
 * Wraps the fragment_burst_list layout, whose LinearLayout root holds one required Button,
 * btnBurst. The inflate overloads build the tree and pass its root to bind. bind looks up that
 * button, stores both views in a new instance, and throws a NullPointerException naming the ID if
 * the button is absent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentBurstListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBurst;

  private FragmentBurstListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBurst) {
    this.rootView = rootView;
    this.btnBurst = btnBurst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurstListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand, so that the root, not the parent,
    // reaches bind. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_burst_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurstListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_burst;
      Button btnBurst = ViewBindings.findChildViewById(rootView, id);
      if (btnBurst == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new FragmentBurstListBinding((LinearLayout) rootView, btnBurst);
    }
    // Reached only when btn_burst was not found, since it is the sole lookup; the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
