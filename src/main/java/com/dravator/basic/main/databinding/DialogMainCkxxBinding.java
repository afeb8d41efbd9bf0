/*
 * Binds the views of the dialog_main_ckxx layout to typed public fields, so callers reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which builds the
 * view tree and passes it to bind. They can also call bind directly on a tree inflated elsewhere.
 * bind looks up each required child in a fixed order and either returns a fully populated binding
 * or throws an exception naming the first view it could not find, so a returned binding never
 * holds a null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class DialogMainCkxxBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, which returns it as a
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupCkIvMainHeader;

  @NonNull
  public final RelativeLayout groupCkRlMainHeader;

  /**
   * A ConstraintLayout Group helper rather than a container; changing its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final ImageView groupIvKnow;

  @NonNull
  public final ImageView groupIvLine;

  @NonNull
  public final ImageView groupIvLine2;

  @NonNull
  public final ImageView groupIvNewspaper;

  @NonNull
  public final ImageView groupIvNext;

  /**
   * A second Group helper; together with groupFirst it lets two sets of views be shown or hidden
   * with one call each.
   */
  @NonNull
  public final Group groupSecond;

  @NonNull
  public final TextView groupTvIgnore;

  private DialogMainCkxxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupCkIvMainHeader, @NonNull RelativeLayout groupCkRlMainHeader,
      @NonNull Group groupFirst, @NonNull ImageView groupIvKnow, @NonNull ImageView groupIvLine,
      @NonNull ImageView groupIvLine2, @NonNull ImageView groupIvNewspaper,
      @NonNull ImageView groupIvNext, @NonNull Group groupSecond, @NonNull TextView groupTvIgnore) {
    this.rootView = rootView;
    this.groupCkIvMainHeader = groupCkIvMainHeader;
    this.groupCkRlMainHeader = groupCkRlMainHeader;
    this.groupFirst = groupFirst;
    this.groupIvKnow = groupIvKnow;
    this.groupIvLine = groupIvLine;
    this.groupIvLine2 = groupIvLine2;
    this.groupIvNewspaper = groupIvNewspaper;
    this.groupIvNext = groupIvNext;
    this.groupSecond = groupSecond;
    this.groupTvIgnore = groupTvIgnore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainCkxxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainCkxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching here would make it return the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_main_ckxx, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainCkxxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id on the
    // first missing view. For example, if group_iv_know is absent, the three earlier lookups
    // succeed and the message below names group_iv_know.
    missingId: {
      id = R.id.group_ck_iv_main_header;
      ImageView groupCkIvMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCkIvMainHeader == null) {
        break missingId;
      }

      id = R.id.group_ck_rl_main_header;
      RelativeLayout groupCkRlMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCkRlMainHeader == null) {
        break missingId;
      }

      id = R.id.group_first;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_know;
      ImageView groupIvKnow = ViewBindings.findChildViewById(rootView, id);
      if (groupIvKnow == null) {
        break missingId;
      }

      id = R.id.group_iv_line;
      ImageView groupIvLine = ViewBindings.findChildViewById(rootView, id);
      if (groupIvLine == null) {
        break missingId;
      }

      id = R.id.group_iv_line2;
      ImageView groupIvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (groupIvLine2 == null) {
        break missingId;
      }

      id = R.id.group_iv_newspaper;
      ImageView groupIvNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (groupIvNewspaper == null) {
        break missingId;
      }

      id = R.id.group_iv_next;
      ImageView groupIvNext = ViewBindings.findChildViewById(rootView, id);
      if (groupIvNext == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_ignore;
      TextView groupTvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (groupTvIgnore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after every child was found.
      return new DialogMainCkxxBinding((ConstraintLayout) rootView, groupCkIvMainHeader,
          groupCkRlMainHeader, groupFirst, groupIvKnow, groupIvLine, groupIvLine2, groupIvNewspaper,
          groupIvNext, groupSecond, groupTvIgnore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
