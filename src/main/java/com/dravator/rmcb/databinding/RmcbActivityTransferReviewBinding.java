/*
 * Binds the eight required views of the rmcb_activity_transfer_review layout to final fields,
 * including a FlowLayout and an AppCompatEditText under a LinearLayout root. Both inflate
 * overloads run into bind, which resolves ids in field order and throws on the first one missing,
 * so no partly filled binding can exist. The fields point into the single tree that was bound and
 * stay fixed for the binding's life.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.FlowLayout;

public final class RmcbActivityTransferReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final AppCompatEditText opinionEdt;

  @NonNull
  public final LinearLayout reviewerLayout;

  @NonNull
  public final AppCompatTextView reviewerNameTv;

  /**
   * Stores the references exactly as bind found them; nothing is checked again here.
   */
  private RmcbActivityTransferReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView channelTv,
      @NonNull AppCompatTextView descCountTv, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout llFlow, @NonNull AppCompatEditText opinionEdt,
      @NonNull LinearLayout reviewerLayout, @NonNull AppCompatTextView reviewerNameTv) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTv = channelTv;
    this.descCountTv = descCountTv;
    this.flowLayout = flowLayout;
    this.llFlow = llFlow;
    this.opinionEdt = opinionEdt;
    this.reviewerLayout = reviewerLayout;
    this.reviewerNameTv = reviewerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching is done by the addView below so that
    // inflate returns the new root, not the parent.
    View root = inflater.inflate(R.layout.rmcb_activity_transfer_review, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and no parent, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityTransferReviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channelTv;
      AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The view with this id must be a FlowLayout or a subclass of it, or this assignment throws
      // ClassCastException.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.opinionEdt;
      AppCompatEditText opinionEdt = ViewBindings.findChildViewById(rootView, id);
      if (opinionEdt == null) {
        break missingId;
      }

      id = R.id.reviewerLayout;
      LinearLayout reviewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewerLayout == null) {
        break missingId;
      }

      id = R.id.reviewerNameTv;
      AppCompatTextView reviewerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNameTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast needs a LinearLayout.
      return new RmcbActivityTransferReviewBinding((LinearLayout) rootView, channelLayout, channelTv,
          descCountTv, flowLayout, llFlow, opinionEdt, reviewerLayout, reviewerNameTv);
    }
    // Runs after any break, with id naming the first absent view; for example, a layout without
    // reviewerLayout reports that id and never looks up reviewerNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
