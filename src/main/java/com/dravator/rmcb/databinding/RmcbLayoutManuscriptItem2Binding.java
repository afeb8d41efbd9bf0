/*
 * Holds direct references to the five children of an inflated rmcb_layout_manuscript_item2 tree,
 * one of them a SpannableTextView, under a LinearLayout root. inflate creates the tree, attaches
 * it if asked and passes it to bind. bind is the only caller of the private constructor; it
 * resolves the children one by one and throws on the first one it cannot find, so every instance
 * has all five.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.rmcb.R;

public final class RmcbLayoutManuscriptItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView channelNameTv;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final AppCompatTextView checkerTv;

  @NonNull
  public final SpannableTextView manusTitleTv;

  @NonNull
  public final AppCompatTextView timeTv;

  private RmcbLayoutManuscriptItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView channelNameTv, @NonNull AppCompatImageView checkIv,
      @NonNull AppCompatTextView checkerTv, @NonNull SpannableTextView manusTitleTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.channelNameTv = channelNameTv;
    this.checkIv = checkIv;
    this.checkerTv = checkerTv;
    this.manusTitleTv = manusTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutManuscriptItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutManuscriptItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here. Attaching, when asked, happens
    // through addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_layout_manuscript_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutManuscriptItem2Binding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the id that was not found.
    int id;
    missingId: {
      id = R.id.channelNameTv;
      AppCompatTextView channelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.checkIv;
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.checkerTv;
      AppCompatTextView checkerTv = ViewBindings.findChildViewById(rootView, id);
      if (checkerTv == null) {
        break missingId;
      }

      id = R.id.manusTitleTv;
      // findChildViewById returns a generic type, so the checked cast to SpannableTextView happens
      // at this assignment. A view with this id of another class throws ClassCastException here
      // instead of reaching the null check.
      SpannableTextView manusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (manusTitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The root cast to LinearLayout comes
      // last, so a missing child is reported before a wrong root type would be.
      return new RmcbLayoutManuscriptItem2Binding((LinearLayout) rootView, channelNameTv, checkIv,
          checkerTv, manusTitleTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
