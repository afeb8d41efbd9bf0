/*
 * Gives typed access to the views of the dialog_update layout. inflate builds the tree without
 * letting the inflater attach it, optionally adds it to a parent, and then hands the root to bind.
 * bind resolves eight required children one by one. It returns a binding only when all of them
 * exist; otherwise it throws with the resource name of the first missing one.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final TextView forceUpdateTv;

  /**
   * Declared as a plain View, so any view class under the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final LinearLayout updateView;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull ScrollView contentScrollView, @NonNull TextView forceUpdateTv,
      @NonNull View lineView, @NonNull TextView updateContent, @NonNull TextView updateTitle,
      @NonNull TextView updateTv, @NonNull LinearLayout updateView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentScrollView = contentScrollView;
    this.forceUpdateTv = forceUpdateTv;
    this.lineView = lineView;
    this.updateContent = updateContent;
    this.updateTitle = updateTitle;
    this.updateTv = updateTv;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup that just ran; if update_content is missing, the first
    // four lookups pass and the exception names update_content.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.force_update_tv;
      TextView forceUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.update_view;
      LinearLayout updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout, matching the type of rootView.
      return new DialogUpdateBinding((RelativeLayout) rootView, cancelTv, contentScrollView,
          forceUpdateTv, lineView, updateContent, updateTitle, updateTv, updateView);
    }
    // Only a break reaches this point, so the message always describes a view that was searched
    // for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
