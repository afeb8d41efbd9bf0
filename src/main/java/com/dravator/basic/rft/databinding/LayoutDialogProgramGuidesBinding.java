/*
 * Binds the layout_dialog_program_guides layout, with a RelativeLayout root, to four typed child
 * views. inflate creates the view tree and delegates to bind. bind checks the children in a fixed
 * order and returns a binding only if all four resolve, throwing otherwise.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class LayoutDialogProgramGuidesBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout epgFragmentContainer;

  @NonNull
  public final TextView tvCurrentProgramName;

  @NonNull
  public final TextView tvProgramGuides;

  private LayoutDialogProgramGuidesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout epgFragmentContainer,
      @NonNull TextView tvCurrentProgramName, @NonNull TextView tvProgramGuides) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.epgFragmentContainer = epgFragmentContainer;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProgramGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProgramGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params made for parent,
    // without inflate returning parent in place of the root.
    View root = inflater.inflate(R.layout.layout_dialog_program_guides, parent, false);
    if (attachToParent) {
      // With a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProgramGuidesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.epg_fragment_container;
      // This FrameLayout is only located; nothing in this class places a fragment or other content
      // into it.
      FrameLayout epgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      TextView tvProgramGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new LayoutDialogProgramGuidesBinding((RelativeLayout) rootView, contentLayout,
          epgFragmentContainer, tvCurrentProgramName, tvProgramGuides);
    }
    // getResourceName maps the int id back to its resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
