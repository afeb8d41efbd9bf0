/*
 * Binds the rmcb_activity_create_video2 layout to typed fields for its LinearLayout root and eight
 * descendants: title and description edit fields with their count text views, the upload text, the
 * cover and play images, and the videoLayout container. The inflate overloads delegate to bind
 * after inflating, while bind alone wraps a view tree built elsewhere. Lookups happen only once,
 * in bind, so callers read the public final fields directly instead of searching the tree again.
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

public final class RmcbActivityCreateVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descCountTv;

  @NonNull
  public final AppCompatEditText descEdt;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final AppCompatTextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEdt;

  @NonNull
  public final AppCompatTextView uploadVideoTv;

  @NonNull
  public final AppCompatImageView videoCoverIv;

  @NonNull
  public final LinearLayout videoLayout;

  private RmcbActivityCreateVideo2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descCountTv, @NonNull AppCompatEditText descEdt,
      @NonNull AppCompatImageView playIv, @NonNull AppCompatTextView titleCountTv,
      @NonNull AppCompatEditText titleEdt, @NonNull AppCompatTextView uploadVideoTv,
      @NonNull AppCompatImageView videoCoverIv, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.descCountTv = descCountTv;
    this.descEdt = descEdt;
    this.playIv = playIv;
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
  public static RmcbActivityCreateVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks parent layout parameters; attach
    // it yourself or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityCreateVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so parent serves only for layout
    // parameters; attachToParent then decides on addView, and a true value with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rmcb_activity_create_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityCreateVideo2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later views are never searched; for
    // example, a layout lacking both playIv and videoLayout reports playIv.
    missingId: {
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

      id = R.id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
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

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is some other view type.
      return new RmcbActivityCreateVideo2Binding((LinearLayout) rootView, descCountTv, descEdt,
          playIv, titleCountTv, titleEdt, uploadVideoTv, videoCoverIv, videoLayout);
    }
    // getResourceName maps the numeric id back to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
