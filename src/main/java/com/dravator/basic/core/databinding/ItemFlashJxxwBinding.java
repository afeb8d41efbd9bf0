/*
 * Inflates the item_flash_jxxw layout, or wraps one already inflated, and keeps typed references
 * to its RelativeLayout root and its MarqueeTextView tv_title. Both inflate overloads end in bind,
 * which finds the child once, so callers read fields instead of calling findViewById.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.common.widget.MarqueeTextView;

public final class ItemFlashJxxwBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field; bind casts the one view it is given into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MarqueeTextView tvTitle;

  private ItemFlashJxxwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // it detached, and the addView below attaches it on request. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_flash_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashJxxwBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFlashJxxwBinding((RelativeLayout) rootView, root, tvTitle);
    }
    // Turns the numeric id left by the break into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
