/*
 * Binds the sc_activity_post_comment layout, a LinearLayout, to a BottomBar and a
 * FragmentContainerView. inflate creates the tree and passes the root to bind. bind finds both
 * children by id and builds the binding, or throws a NullPointerException naming the first one it
 * cannot find. The binding keeps only the root and those two references.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public final class ScActivityPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final FragmentContainerView scFragmentContainer;

  private ScActivityPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBar scBbBottom, @NonNull FragmentContainerView scFragmentContainer) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scFragmentContainer = scFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no parent layout params
    // until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_activity_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityPostCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sc_bb_bottom;
      // The BottomBar is looked up first, so when both views are missing the error names
      // sc_bb_bottom.
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_fragment_container;
      FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFragmentContainer == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a LinearLayout.
      return new ScActivityPostCommentBinding((LinearLayout) rootView, scBbBottom,
          scFragmentContainer);
    }
    // getResourceName yields the full resource name for id, which concat then joins to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
