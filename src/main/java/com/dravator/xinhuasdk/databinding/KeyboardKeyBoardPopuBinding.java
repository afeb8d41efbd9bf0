/*
 * Binds the views of the R.layout.keyboard_key_board_popu layout, whose root is a RelativeLayout,
 * to typed fields, including two CustomKeyboardView instances. inflate inflates the layout and
 * passes its root to bind. bind looks up the six required ids in order and either calls the
 * private constructor with all of them or throws a NullPointerException naming the first missing
 * id.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.keyboard.CustomKeyboardView;

public final class KeyboardKeyBoardPopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class under keyboard_back_hide satisfies bind; code
   * that needs a specific subtype must cast it itself.
   */
  @NonNull
  public final View keyboardBackHide;

  @NonNull
  public final TextView keyboardFinish;

  @NonNull
  public final RelativeLayout keyboardHeader;

  @NonNull
  public final TextView keyboardTitle;

  /**
   * Both keyboard fields require the layout to declare CustomKeyboardView or a subclass under
   * keyboard_view and keyboard_view_2; a different class there fails with ClassCastException at
   * the lookup in bind.
   */
  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final CustomKeyboardView keyboardView2;

  private KeyboardKeyBoardPopuBinding(@NonNull RelativeLayout rootView,
      @NonNull View keyboardBackHide, @NonNull TextView keyboardFinish,
      @NonNull RelativeLayout keyboardHeader, @NonNull TextView keyboardTitle,
      @NonNull CustomKeyboardView keyboardView, @NonNull CustomKeyboardView keyboardView2) {
    this.rootView = rootView;
    this.keyboardBackHide = keyboardBackHide;
    this.keyboardFinish = keyboardFinish;
    this.keyboardHeader = keyboardHeader;
    this.keyboardTitle = keyboardTitle;
    this.keyboardView = keyboardView;
    this.keyboardView2 = keyboardView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardKeyBoardPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardKeyBoardPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the layout root rather than the parent, which the
    // inflater would return if asked to attach; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.keyboard_key_board_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardKeyBoardPopuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.keyboard_back_hide;
      View keyboardBackHide = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackHide == null) {
        break missingId;
      }

      id = R.id.keyboard_finish;
      TextView keyboardFinish = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFinish == null) {
        break missingId;
      }

      id = R.id.keyboard_header;
      RelativeLayout keyboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeader == null) {
        break missingId;
      }

      id = R.id.keyboard_title;
      TextView keyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.keyboard_view_2;
      CustomKeyboardView keyboardView2 = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView2 == null) {
        break missingId;
      }

      return new KeyboardKeyBoardPopuBinding((RelativeLayout) rootView, keyboardBackHide,
          keyboardFinish, keyboardHeader, keyboardTitle, keyboardView, keyboardView2);
    }
    // The name comes from the id held at the break, so with both keyboard views missing, only
    // keyboard_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
