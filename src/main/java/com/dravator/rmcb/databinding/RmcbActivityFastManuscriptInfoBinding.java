/*
 * Binds the rmcb_activity_fast_manuscript_info layout to ten typed view fields under a
 * LinearLayout root. These cover a channel row, a cover image inside a CardView and a
 * RelativeLayout, a FlowLayout, a picture list with its RecyclerView, and save and submit buttons
 * that are plain TextViews. The inflate overloads feed bind, which searches for each id once in a
 * fixed order and stops at the first one absent. A successful bind therefore yields an object
 * whose ten public final fields are all non-null, so callers can use them without further checks.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.FlowLayout;

public final class RmcbActivityFastManuscriptInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout listPictureLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView submitBtn;

  private RmcbActivityFastManuscriptInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayout, @NonNull AppCompatTextView channelTv,
      @NonNull CardView coverCardView, @NonNull ImageView coverIv,
      @NonNull RelativeLayout coverLayout, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout listPictureLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveBtn, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTv = channelTv;
    this.coverCardView = coverCardView;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.flowLayout = flowLayout;
    this.listPictureLayout = listPictureLayout;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityFastManuscriptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityFastManuscriptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still yields layout parameters;
    // addView below attaches only on request and then needs parent to be non-null, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rmcb_activity_fast_manuscript_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityFastManuscriptInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing view exits this block through break before the constructor runs; because
    // channelLayout is checked first and submitBtn last, a layout lacking both reports
    // channelLayout.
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

      id = R.id.coverCardView;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.listPictureLayout;
      LinearLayout listPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (listPictureLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned non-null; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new RmcbActivityFastManuscriptInfoBinding((LinearLayout) rootView, channelLayout,
          channelTv, coverCardView, coverIv, coverLayout, flowLayout, listPictureLayout, recyclerView,
          saveBtn, submitBtn);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
