/*
 * Binds vote_pk_view, a ConstraintLayout holding three images, two progress bars and two name
 * labels, to typed fields for paired negative and positive views. Both inflate overloads end in
 * bind, which resolves the seven children in a fixed order and builds the binding only when every
 * one is present. Holders of the binding reach the children directly through the public final
 * fields; the root is reachable only through getRoot.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class VotePkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ProgressBar pkNegativeProgressBar;

  @NonNull
  public final ProgressBar pkPositiveProgressBar;

  @NonNull
  public final TextView tvNegativeName;

  @NonNull
  public final TextView tvPositiveName;

  private VotePkViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNegative,
      @NonNull ImageView ivPk, @NonNull ImageView ivPositive,
      @NonNull ProgressBar pkNegativeProgressBar, @NonNull ProgressBar pkPositiveProgressBar,
      @NonNull TextView tvNegativeName, @NonNull TextView tvPositiveName) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPk = ivPk;
    this.ivPositive = ivPositive;
    this.pkNegativeProgressBar = pkNegativeProgressBar;
    this.pkPositiveProgressBar = pkPositiveProgressBar;
    this.tvNegativeName = tvNegativeName;
    this.tvPositiveName = tvPositiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand means bind receives the layout
    // root in both cases; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.vote_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotePkViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order; on the first null, break skips the constructor with
    // id still holding that child's id. For example, if iv_negative and iv_pk are found but
    // iv_positive is not, the message is built from the resource name of R.id.iv_positive.
    missingId: {
      id = R.id.iv_negative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.pk_negative_progress_bar;
      ProgressBar pkNegativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkNegativeProgressBar == null) {
        break missingId;
      }

      id = R.id.pk_positive_progress_bar;
      ProgressBar pkPositiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkPositiveProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_negative_name;
      TextView tvNegativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeName == null) {
        break missingId;
      }

      id = R.id.tv_positive_name;
      TextView tvPositiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveName == null) {
        break missingId;
      }

      return new VotePkViewBinding((ConstraintLayout) rootView, ivNegative, ivPk, ivPositive,
          pkNegativeProgressBar, pkPositiveProgressBar, tvNegativeName, tvPositiveName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; the exception type is NullPointerException even though it reports a layout that
    // lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
