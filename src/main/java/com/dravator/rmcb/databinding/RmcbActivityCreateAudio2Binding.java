/*
 * Gives typed access to the rmcb_activity_create_audio2 layout, a LinearLayout root holding title
 * and description edit fields with count text views, two more text views, an image view and a
 * nested LinearLayout. inflate builds the tree and hands it to bind. bind resolves the eight
 * children in order and returns an instance only when all exist. Otherwise it throws with the
 * resource name of the first absent view.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityCreateAudio2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView auditionTv;

  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final AppCompatEditText descEdt;

  @NonNull
  public final AppCompatTextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEdt;

  @NonNull
  public final AppCompatTextView uploadVideoTv;

  /**
   * An AppCompatImageView bound from videoCoverIv. A view of a different class under that id
   * passes the null check but fails the cast on assignment.
   */
  @NonNull
  public final AppCompatImageView videoCoverIv;

  /**
   * A second LinearLayout, distinct from rootView. findChildViewById never returns the root
   * itself, so this must be a descendant with the videoLayout id.
   */
  @NonNull
  public final LinearLayout videoLayout;

  private RmcbActivityCreateAudio2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView auditionTv, @NonNull AppCompatTextView descCountTv,
      @NonNull AppCompatEditText descEdt, @NonNull AppCompatTextView titleCountTv,
      @NonNull AppCompatEditText titleEdt, @NonNull AppCompatTextView uploadVideoTv,
      @NonNull AppCompatImageView videoCoverIv, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.auditionTv = auditionTv;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.titleCountTv = titleCountTv;
    this.titleEdt = titleEdt;
    this.uploadVideoTv = uploadVideoTv;
    this.videoCoverIv = videoCoverIv;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityCreateAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCreateAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's top view. Passing parent still gives it layout
    // params. addView attaches it only when attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.rmcb_activity_create_audio2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCreateAudio2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and each one stores its id before searching. Whichever view
    // is missing first decides the reported id, and later views are not searched.
    missingId: {
      id = R.id.auditionTv;
      AppCompatTextView auditionTv = ViewBindings.findChildViewById(rootView, id);
      if (auditionTv == null) {
        break missingId;
      }

      id = R.id.descCountTv;
      AppCompatTextView descCountTv = ViewBindings.findChildViewById(rootView, id);
      if (descCountTv == null) {
        break missingId;
      }

      id = R.id.descEdt;
      AppCompatEditText descEdt = ViewBindings.findChildViewById(rootView, id);
      if (descEdt == null) {
        break missingId;
      }

      id = R.id.titleCountTv;
      AppCompatTextView titleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCountTv == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.uploadVideoTv;
      AppCompatTextView uploadVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoTv == null) {
        break missingId;
      }

      id = R.id.videoCoverIv;
      AppCompatImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      // Final lookup. If only videoLayout is absent, the seven earlier views are found and then
      // dropped when the exception is thrown, so no partial binding escapes.
      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new RmcbActivityCreateAudio2Binding((LinearLayout) rootView, auditionTv, descCountTv,
          descEdt, titleCountTv, titleEdt, uploadVideoTv, videoCoverIv, videoLayout);
    }
    // Reached only through a break. getResourceName turns id into a package:id/entry string, for
    // example one ending in id/videoLayout in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
