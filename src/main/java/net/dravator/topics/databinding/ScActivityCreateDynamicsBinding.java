/*
 * Binds the sc_activity_create_dynamics layout, rooted in a NestedScrollView, to six typed child
 * views: an edit field, a list, three text views and a divider. inflate creates the tree and
 * passes the root to bind. bind looks each child up in declaration order and fails fast on the
 * first absent one. The binding holds view references only and keeps no other state.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScActivityCreateDynamicsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scTopic;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final View vDivider;

  private ScActivityCreateDynamicsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull TextView scTopic,
      @NonNull TextView tvUploadTip, @NonNull TextView tvWordNum, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.scTopic = scTopic;
    this.tvUploadTip = tvUploadTip;
    this.tvWordNum = tvWordNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityCreateDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityCreateDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. Attaching happens in the next step, so the
    // value passed to bind is always the inflated root rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.sc_activity_create_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityCreateDynamicsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the view that was not
    // found. When several views are missing, the order of steps decides which one is reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sc_topic;
      TextView scTopic = ViewBindings.findChildViewById(rootView, id);
      if (scTopic == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The field is typed as plain View, so any widget with this id satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException after all
      // six lookups have succeeded.
      return new ScActivityCreateDynamicsBinding((NestedScrollView) rootView, etContent,
          recyclerView, scTopic, tvUploadTip, tvWordNum, vDivider);
    }
    // Example: if tv_upload_tip is missing, et_content, recycler_view and sc_topic are found and
    // the fourth search returns null. The exception text then ends with the resource name for
    // tv_upload_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
