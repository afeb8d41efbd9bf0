/*
 * Wraps an inflated examination barrier list item, a CardView with a cover image, six text views
 * and a divider view, as an object with one final field per child. Both inflate overloads load the
 * layout and pass the root to bind. bind finds each child by id and then calls the private
 * constructor, and it can also be called on a view that is already inflated. A missing child makes
 * bind throw instead of returning, so every field of a built instance is set.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemExaminationBarrierListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both
   * parameters, so the card can be reached here as well as through getRoot.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvMaxBarrier;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  private ItemExaminationBarrierListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvExamName,
      @NonNull TextView tvMaxBarrier, @NonNull TextView tvSample, @NonNull TextView tvScore,
      @NonNull TextView tvState, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvMaxBarrier = tvMaxBarrier;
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
  public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding the root to it. addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_examination_barrier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationBarrierListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any lookup runs.
      CardView cardRoot = (CardView) rootView;

      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported. A view found with the wrong type fails the implied cast with ClassCastException
      // instead.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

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

      id = R.id.tv_max_barrier;
      TextView tvMaxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBarrier == null) {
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

      return new ItemExaminationBarrierListBinding((CardView) rootView, cardRoot, ivCover, tvDesc,
          tvExamName, tvMaxBarrier, tvSample, tvScore, tvState, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
