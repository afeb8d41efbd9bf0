/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. bind does no id
 * lookups; it rejects a null root and casts it, so the binding is a typed holder for getRoot.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class ScFragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScFragmentTopicListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentTopicListBinding bind(@NonNull View rootView) {
    // This is an explicit check, since there is no lookup that could fail. A null root throws
    // NullPointerException with the message rootView instead of producing a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScFragmentTopicListBinding((ConstraintLayout) rootView);
  }
}
