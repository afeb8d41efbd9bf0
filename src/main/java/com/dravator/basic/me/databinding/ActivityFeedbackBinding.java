/*
 * Binds the feedback screen's layout to typed fields. inflate builds R.layout.activity_feedback
 * and passes its root to bind, which finds each of seven required children by ID and stops at the
 * first one that is absent. The root must be a LinearLayout, because bind casts it before calling
 * the private constructor. Once built, the final fields all point into that single view tree,
 * whose top view getRoot returns.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackLength;

  /**
   * Private, so the only way in is through bind, after every argument has been checked for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback,
      @NonNull ImageButton ibBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComplaint, @NonNull TextView tvConfirm, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ibBack = ibBack;
    this.recyclerView = recyclerView;
    this.tvComplaint = tvComplaint;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root that bind
    // expects; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order. With et_feedback and tv_confirm both absent, the error names
      // et_feedback, and tv_confirm is never looked up.
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedback, ibBack, recyclerView,
          tvComplaint, tvConfirm, tvFeedback, tvFeedbackLength);
    }
    // On any break, id still holds the last ID looked up, so the resource name identifies the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
