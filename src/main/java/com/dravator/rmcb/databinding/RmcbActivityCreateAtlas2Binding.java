/*
 * Holds typed references to the rmcb_activity_create_atlas2 layout: an add button, two edit
 * fields, each paired with a text view for a count, and a list, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks up the six children in a fixed order
 * and returns a fully populated instance, or throws on the first child that is missing.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityCreateAtlas2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so other root types throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatImageButton. A view with this id but another class passes the null check and then
   * fails the cast on assignment.
   */
  @NonNull
  public final AppCompatImageButton addBtn;

  /**
   * Paired by name with descEdt, as titleCountTv is with titleEdt. Nothing in this class links
   * them, so any pairing is set up by the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final AppCompatEditText descEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEdt;

  private RmcbActivityCreateAtlas2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton addBtn, @NonNull AppCompatTextView descCountTv,
      @NonNull AppCompatEditText descEdt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleCountTv, @NonNull AppCompatEditText titleEdt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.recyclerView = recyclerView;
    this.titleCountTv = titleCountTv;
    this.titleEdt = titleEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCreateAtlas2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCreateAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own top view, the view bind expects. addView runs
    // only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.rmcb_activity_create_atlas2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCreateAtlas2Binding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches under rootView, excluding rootView itself. Each step records its
    // id first, so the first null breaks out with the id of that view.
    missingId: {
      id = R.id.addBtn;
      AppCompatImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.descEdt;
      AppCompatEditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      // If addBtn, descCountTv and descEdt are found but recyclerView is not, id holds
      // R.id.recyclerView at the break. The error names recyclerView, and the title views are
      // never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleCountTv;
      AppCompatTextView titleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCountTv == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      return new RmcbActivityCreateAtlas2Binding((LinearLayout) rootView, addBtn, descCountTv,
          descEdt, recyclerView, titleCountTv, titleEdt);
    }
    // Runs only after a break. getResourceName gives a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
