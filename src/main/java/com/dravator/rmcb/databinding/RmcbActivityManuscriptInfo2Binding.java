/*
 * Binds the manuscript info form layout, a LinearLayout root holding sixteen typed child views.
 * These are two lists, a cover card with its image, text and edit fields, two radio buttons with a
 * radio group, and two action views. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up all sixteen ids in a fixed order and only constructs the binding
 * when every one resolves. A missing id ends in a NullPointerException that names it, so callers
 * never see a partly filled binding.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityManuscriptInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  /**
   * Typed as AppCompatEditText, unlike the AppCompatTextView fields around it, so this view and
   * sourceTv accept text input. The layout must use that class or a subclass, or the lookup in
   * bind yields a mistyped view.
   */
  @NonNull
  public final AppCompatEditText authorNameTv;

  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final AppCompatTextView depNameTv;

  @NonNull
  public final AppCompatTextView editorNameTv;

  @NonNull
  public final LinearLayout lesseeLayout;

  @NonNull
  public final RecyclerView lesseeRecyclerView;

  /**
   * pubUseRb, specialUseRb and typeRadioGroup are each found separately by id. The binding does
   * not check that the two buttons sit inside that group.
   */
  @NonNull
  public final RadioButton pubUseRb;

  /**
   * saveBtn and submitBtn are typed TextView, so a Button or any other TextView subclass in the
   * layout fits them.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final AppCompatEditText sourceTv;

  @NonNull
  public final RadioButton specialUseRb;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Takes the root plus the sixteen children in the same order bind looks them up. Private, so
   * every instance comes from bind with no null field.
   */
  private RmcbActivityManuscriptInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull AppCompatEditText authorNameTv,
      @NonNull AppCompatTextView channelTv, @NonNull CardView coverCardView,
      @NonNull ImageView coverIv, @NonNull RelativeLayout coverLayout,
      @NonNull AppCompatTextView depNameTv, @NonNull AppCompatTextView editorNameTv,
      @NonNull LinearLayout lesseeLayout, @NonNull RecyclerView lesseeRecyclerView,
      @NonNull RadioButton pubUseRb, @NonNull TextView saveBtn,
      @NonNull AppCompatEditText sourceTv, @NonNull RadioButton specialUseRb,
      @NonNull TextView submitBtn, @NonNull RadioGroup typeRadioGroup) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.authorNameTv = authorNameTv;
    this.channelTv = channelTv;
    this.coverCardView = coverCardView;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.depNameTv = depNameTv;
    this.editorNameTv = editorNameTv;
    this.lesseeLayout = lesseeLayout;
    this.lesseeRecyclerView = lesseeRecyclerView;
    this.pubUseRb = pubUseRb;
    this.saveBtn = saveBtn;
    this.sourceTv = sourceTv;
    this.specialUseRb = specialUseRb;
    this.submitBtn = submitBtn;
    this.typeRadioGroup = typeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers can use its layout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static RmcbActivityManuscriptInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityManuscriptInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only shapes the root's layout params,
    // and attaching happens on the next line.
    View root = inflater.inflate(R.layout.rmcb_activity_manuscript_info2, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityManuscriptInfo2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if coverIv is missing,
      // id is left at R.id.coverIv and later ids such as depNameTv are never tried.
      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.authorNameTv;
      AppCompatEditText authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.channelTv;
      AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.coverCardView;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.depNameTv;
      AppCompatTextView depNameTv = ViewBindings.findChildViewById(rootView, id);
      if (depNameTv == null) {
        break missingId;
      }

      id = R.id.editorNameTv;
      AppCompatTextView editorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (editorNameTv == null) {
        break missingId;
      }

      id = R.id.lesseeLayout;
      // lesseeLayout has the same LinearLayout type as the root, but it is searched for among
      // rootView's children and their descendants, not taken from the root.
      LinearLayout lesseeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lesseeLayout == null) {
        break missingId;
      }

      id = R.id.lesseeRecyclerView;
      RecyclerView lesseeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lesseeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pubUseRb;
      RadioButton pubUseRb = ViewBindings.findChildViewById(rootView, id);
      if (pubUseRb == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      AppCompatEditText sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.specialUseRb;
      RadioButton specialUseRb = ViewBindings.findChildViewById(rootView, id);
      if (specialUseRb == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast then needs the root itself to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new RmcbActivityManuscriptInfo2Binding((LinearLayout) rootView, attachRecyclerView,
          authorNameTv, channelTv, coverCardView, coverIv, coverLayout, depNameTv, editorNameTv,
          lesseeLayout, lesseeRecyclerView, pubUseRb, saveBtn, sourceTv, specialUseRb, submitBtn,
          typeRadioGroup);
    }
    // Turns the int id held at the break into its package:type/entry resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
