/*
 * Gives typed access to a reporter line: a LinearLayout root with one TextView inside. inflate
 * creates the layout and passes its root to bind, which finds the TextView and wraps both in a new
 * instance.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutNewsDetailTextReportersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReporter;

  private LayoutNewsDetailTextReportersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the layout root is
    // returned for bind. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_detail_text_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding bind(@NonNull View rootView) {
    int id;
    // If tv_reporter is absent, id still holds its value, so the exception below reports that
    // name. A root that is not a LinearLayout fails at the cast.
    missingId: {
      id = R.id.tv_reporter;
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      return new LayoutNewsDetailTextReportersBinding((LinearLayout) rootView, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
