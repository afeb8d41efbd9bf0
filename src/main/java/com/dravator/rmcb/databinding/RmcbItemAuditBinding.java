/*
 * Binds the audit item layout, whose root is a single TextView with no children. inflate builds it
 * and calls bind. bind performs no ID lookups; it checks rootView for null and uses it both as the
 * root and as the text field.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.rmcb.R;

public final class RmcbItemAuditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * text is the same object as the root, because the layout has no separate child for it.
   */
  @NonNull
  public final TextView text;

  private RmcbItemAuditBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so root is the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.rmcb_item_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemAuditBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only failure reported here is a null
    // root, and the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a TextView, or this throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new RmcbItemAuditBinding((TextView) rootView, text);
  }
}
