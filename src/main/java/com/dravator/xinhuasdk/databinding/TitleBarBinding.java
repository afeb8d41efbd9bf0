/*
 * Binds the title-bar layout: a RelativeLayout root that also acts as the container, two
 * ImgBtnWithTxt buttons and a title text view. Both inflate overloads end in bind. bind takes the
 * container from the root, then looks up the left button, right button and title text in that
 * order.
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
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.titlebar.ImgBtnWithTxt;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final ImgBtnWithTxt titleLeftBtn;

  @NonNull
  public final ImgBtnWithTxt titleRightBtn;

  @NonNull
  public final TextView titleText;

  private TitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleBarContainer, @NonNull ImgBtnWithTxt titleLeftBtn,
      @NonNull ImgBtnWithTxt titleRightBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBarContainer = titleBarContainer;
    this.titleLeftBtn = titleLeftBtn;
    this.titleRightBtn = titleRightBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast directly, so it is the same object as getRoot(). A
      // non-RelativeLayout root throws ClassCastException before any lookup.
      RelativeLayout titleBarContainer = (RelativeLayout) rootView;

      id = R.id.title_left_btn;
      // The generic lookup result is assigned as ImgBtnWithTxt. A view with this ID but of another
      // class throws ClassCastException here rather than reaching the missing-view path.
      ImgBtnWithTxt titleLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_right_btn;
      ImgBtnWithTxt titleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, titleBarContainer, titleLeftBtn,
          titleRightBtn, titleText);
    }
    // id holds the first ID whose lookup returned null. For example, an absent right button gives
    // a message ending in id/title_right_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
