/*
 * Holds a TextView and an ImageView under the ConstraintLayout root of the
 * sc_visible_only_to_yourself layout. bind looks up sc_list_gone and then sc_lock, returning a
 * binding only when both are found. The inflate overloads inflate the layout and delegate to bind,
 * so every instance holds both views.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVisibleOnlyToYourselfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scListGone;

  @NonNull
  public final ImageView scLock;

  private ScVisibleOnlyToYourselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scListGone, @NonNull ImageView scLock) {
    this.rootView = rootView;
    this.scListGone = scListGone;
    this.scLock = scLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand below keeps the returned root equal
    // to the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.sc_visible_only_to_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sc_list_gone;
      TextView scListGone = ViewBindings.findChildViewById(rootView, id);
      if (scListGone == null) {
        break missingId;
      }

      id = R.id.sc_lock;
      ImageView scLock = ViewBindings.findChildViewById(rootView, id);
      // If sc_list_gone exists but sc_lock does not, id is R.id.sc_lock at this break, so the
      // message names sc_lock.
      if (scLock == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // before a binding is made.
      return new ScVisibleOnlyToYourselfBinding((ConstraintLayout) rootView, scListGone, scLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
