/*
 * Binds the sc_dialog_layout_choose_image layout, whose root is a RelativeLayout, to seven typed
 * fields: four Buttons, two plain View dividers and a LinearLayout container. inflate inflates the
 * layout without attaching it, optionally adds it to parent, and passes the root to bind. bind
 * looks up each id in turn and either builds an instance with every field set or throws, naming
 * the first id it could not find.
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

public final class ScDialogLayoutChooseImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTake;

  /**
   * Bound as a plain View, so a view of any type that carries this id satisfies bind.
   */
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

  private ScDialogLayoutChooseImageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTake, @NonNull View divider,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull LinearLayout llContainer,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTake = btnTake;
    this.divider = divider;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.llContainer = llContainer;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogLayoutChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogLayoutChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params without attaching it, so inflate
    // returns the RelativeLayout root that bind casts. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sc_dialog_layout_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogLayoutChooseImageBinding bind(@NonNull View rootView) {
    // On the first missing view, jumps out with its id for the error below.
    int id;
    missingId: {
      // This lookup runs first, so whenever btnCancel is among several missing views, it is the
      // one reported.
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

      // Reached only after all seven lookups returned non-null. The cast throws if the root is not
      // a RelativeLayout.
      return new ScDialogLayoutChooseImageBinding((RelativeLayout) rootView, btnCancel, btnTake,
          divider, lineThree, lineTwo, llContainer, vDivider);
    }
    // id holds whichever lookup broke out of the block. For example, it is R.id.line_two when both
    // line_two and ll_container are absent, because line_two is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
