/*
 * View binding for the activity_about_us layout. inflate builds the view tree and passes it to
 * bind, which finds five required children by ID and wraps them with the RelativeLayout root in
 * one immutable holder. Callers set getRoot as the content view and reach the children through the
 * public fields.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAudioProvider;

  @NonNull
  public final TextView tvTechProvider;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull ImageView ivLogo, @NonNull TextView tvAudioProvider,
      @NonNull TextView tvTechProvider, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.description = description;
    this.ivLogo = ivLogo;
    this.tvAudioProvider = tvAudioProvider;
    this.tvTechProvider = tvTechProvider;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent is used only for layout params, and the
    // root is added by hand below when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the ID that was just tried.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_audioProvider;
      TextView tvAudioProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioProvider == null) {
        break missingId;
      }

      id = R.id.tv_techProvider;
      TextView tvTechProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvTechProvider == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, description, ivLogo,
          tvAudioProvider, tvTechProvider, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
