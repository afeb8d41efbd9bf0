/*
 * Binds an inflated integral task item, a RelativeLayout with status, task and task completion
 * text views, to an object exposing them as final fields. The inflate overloads load the layout
 * and delegate to bind, which resolves each child by id before constructing. The instance exists
 * only once all three are present; otherwise bind throws naming the first absent id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskCompletion;

  private ItemIntegralTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvTask, @NonNull TextView tvTaskCompletion) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTask = tvTask;
    this.tvTaskCompletion = tvTaskCompletion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no container, giving no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split off from inflation and done by addView, so parent has to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_completion;
      TextView tvTaskCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCompletion == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new ItemIntegralTaskBinding((RelativeLayout) rootView, tvStatus, tvTask,
          tvTaskCompletion);
    }
    // id still holds the failed lookup, for example tv_task_completion when the other two were
    // found, shown in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
