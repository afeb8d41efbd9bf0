/*
 * Wraps an inflated examination list item, a CardView with six text views and a divider view, as
 * an object whose final fields point at those children. Either inflate overload loads the layout
 * and sends the root to bind, which looks each child up by id and only then calls the private
 * constructor. bind also accepts a view inflated elsewhere. If any child is absent, bind throws
 * and no instance is made.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemExaminationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  private ItemExaminationListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvExamName, @NonNull TextView tvMaxScore,
      @NonNull TextView tvSample, @NonNull TextView tvScore, @NonNull TextView tvState,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvMaxScore = tvMaxScore;
    this.tvSample = tvSample;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, and the root is then added
    // here by hand. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_examination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      CardView cardRoot = (CardView) rootView;

      // Checked in order, and the first null breaks out with id still set, so later views are
      // never looked up.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvMaxScore, tvSample, tvScore, tvState, vLine);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_max_score yields a
    // message ending in id/tv_max_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
