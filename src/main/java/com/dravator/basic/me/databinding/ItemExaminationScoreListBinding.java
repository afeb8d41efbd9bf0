/*
 * Wraps an inflated examination score list item, a CardView holding three text views and a divider
 * view, in an object with a final field for each. The inflate overloads load the layout and
 * delegate to bind. bind resolves the children by id before calling the private constructor, so a
 * returned instance has every field set.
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

public final class ItemExaminationScoreListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, since bind uses the single cast root for both.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vLine;

  private ItemExaminationScoreListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvExamName, @NonNull TextView tvScore,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvScore = tvScore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params, and attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_examination_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationScoreListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a CardView.
      CardView cardRoot = (CardView) rootView;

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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationScoreListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvScore, vLine);
    }
    // Only reached after a break, so id is the first view not found. For example, it is tv_score
    // when the description and name views exist but the score view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
