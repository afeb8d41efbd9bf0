/*
 * Binds the sc_dialog_layout_choose_media layout, whose root is a RelativeLayout, to eight typed
 * fields: four Buttons, three plain View dividers and a LinearLayout. Its first seven field names
 * and lookup order match the choose-image binding, and it adds v_divider2 last. inflate optionally
 * attaches the root to parent and hands it to bind. bind returns an instance only when every id is
 * found and otherwise throws, naming the first one missing.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScDialogLayoutChooseMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final View divider;

  @NonNull
  public final Button lineThree;

  @NonNull
  public final Button lineTwo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View vDivider;

  /**
   * Checked last in bind, so a missing v_divider2 is reported only when every other id was found.
   */
  @NonNull
  public final View vDivider2;

  private ScDialogLayoutChooseMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTake, @NonNull View divider,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull LinearLayout llContainer,
      @NonNull View vDivider, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTake = btnTake;
    this.divider = divider;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.llContainer = llContainer;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the RelativeLayout root itself rather than parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.sc_dialog_layout_choose_media, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutChooseMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_take;
      Button btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_three;
      Button lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      Button lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Example: a layout that holds every id except v_divider2 passes seven lookups and fails
      // here, so the error names v_divider2.
      id = R.id.v_divider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ScDialogLayoutChooseMediaBinding((RelativeLayout) rootView, btnCancel, btnTake,
          divider, lineThree, lineTwo, llContainer, vDivider, vDivider2);
    }
    // Turns the id left by the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
