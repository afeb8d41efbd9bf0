/*
 * Binds the manuscript review hub layout, a LinearLayout root with one AppCompatTextView and three
 * LinearLayout sections. inflate creates the view tree and passes its root to bind. bind resolves
 * the four children by id in order and constructs the binding only if all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityManuscriptReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createTv;

  @NonNull
  public final LinearLayout draftsLayout;

  @NonNull
  public final LinearLayout myManuscriptLayout;

  @NonNull
  public final LinearLayout pendingReviewLayout;

  /**
   * Private; bind is the only caller and passes four children already checked for null.
   */
  private RmcbActivityManuscriptReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createTv, @NonNull LinearLayout draftsLayout,
      @NonNull LinearLayout myManuscriptLayout, @NonNull LinearLayout pendingReviewLayout) {
    this.rootView = rootView;
    this.createTv = createTv;
    this.draftsLayout = draftsLayout;
    this.myManuscriptLayout = myManuscriptLayout;
    this.pendingReviewLayout = pendingReviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that holds the four bound children.
    return rootView;
  }

  @NonNull
  public static RmcbActivityManuscriptReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityManuscriptReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.rmcb_activity_manuscript_review, parent, false);
    // Attaching needs a non-null parent; addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityManuscriptReviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if createTv and any later view are both missing, the message names
      // createTv.
      id = R.id.createTv;
      AppCompatTextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.draftsLayout;
      LinearLayout draftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftsLayout == null) {
        break missingId;
      }

      id = R.id.myManuscriptLayout;
      LinearLayout myManuscriptLayout = ViewBindings.findChildViewById(rootView, id);
      if (myManuscriptLayout == null) {
        break missingId;
      }

      id = R.id.pendingReviewLayout;
      LinearLayout pendingReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewLayout == null) {
        break missingId;
      }

      // All four children resolved; the root must itself be a LinearLayout for this cast to
      // succeed.
      return new RmcbActivityManuscriptReviewBinding((LinearLayout) rootView, createTv,
          draftsLayout, myManuscriptLayout, pendingReviewLayout);
    }
    // id still holds the last id tried, which is the missing one, and it is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
