/*
 * Binds a newspaper-reading layout, rooted in a RelativeLayout, to typed references for a close
 * button, a list and a title text. Callers get an instance from an inflate overload or from bind
 * on an existing tree; either way bind resolves all three views before anything is constructed,
 * and the instance's fields never change afterwards.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectedReadNewsPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectedReadNewsPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull LRecyclerView recRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recRead = recRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so inflate returns the layout root
    // rather than the parent, and bind can cast that root.
    View root = inflater.inflate(R.layout.activity_selected_read_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to it: a missing tv_title after both
    // others succeed ends with id equal to R.id.tv_title.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectedReadNewsPaperBinding((RelativeLayout) rootView, btnClose, recRead,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
