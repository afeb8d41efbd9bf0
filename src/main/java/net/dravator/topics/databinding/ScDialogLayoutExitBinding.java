/*
 * Binds the sc_dialog_layout_exit layout, whose root is a RelativeLayout, to three required
 * TextViews. inflate inflates the layout, attaches it to parent only when asked, and passes the
 * root to bind. bind returns an instance only if all three ids are found and otherwise throws,
 * naming the first one missing.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScDialogLayoutExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ScDialogLayoutExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false returns the layout's own root rather than parent. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sc_dialog_layout_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutExitBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order tv_content, tv_left, tv_right. If tv_left and tv_right are both
      // absent, the error names tv_left.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though all
      // three TextViews were found.
      return new ScDialogLayoutExitBinding((RelativeLayout) rootView, tvContent, tvLeft, tvRight);
    }
    // Only a failed lookup reaches this point, with id holding the missing view's id, which is
    // resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
