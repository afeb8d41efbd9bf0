/*
 * Binds the activity_draw_type layout, a LinearLayout root with two LinearLayout rows and two
 * TextViews, to public fields. inflate produces the tree and passes its root to bind. bind looks
 * up the four children by id in order and throws a NullPointerException naming the first one
 * missing; otherwise every field is non-null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityDrawTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrawAlipay;

  @NonNull
  public final LinearLayout llDrawWechat;

  @NonNull
  public final TextView tvCountAlipay;

  @NonNull
  public final TextView tvCountWechat;

  private ActivityDrawTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrawAlipay, @NonNull LinearLayout llDrawWechat,
      @NonNull TextView tvCountAlipay, @NonNull TextView tvCountWechat) {
    this.rootView = rootView;
    this.llDrawAlipay = llDrawAlipay;
    this.llDrawWechat = llDrawWechat;
    this.tvCountAlipay = tvCountAlipay;
    this.tvCountWechat = tvCountWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind expects; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_draw_type, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block and is reported.
    int id;
    // On the first null lookup, control leaves the block with id still holding that lookup's id.
    // For instance, if only the fourth lookup fails, the first three children were found and the
    // message names that fourth id.
    missingId: {
      id = R.id.ll_draw_alipay;
      LinearLayout llDrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llDrawAlipay == null) {
        break missingId;
      }

      id = R.id.ll_draw_wechat;
      LinearLayout llDrawWechat = ViewBindings.findChildViewById(rootView, id);
      if (llDrawWechat == null) {
        break missingId;
      }

      id = R.id.tv_count_alipay;
      TextView tvCountAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAlipay == null) {
        break missingId;
      }

      id = R.id.tv_count_wechat;
      TextView tvCountWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCountWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups returned views.
      return new ActivityDrawTypeBinding((LinearLayout) rootView, llDrawAlipay, llDrawWechat,
          tvCountAlipay, tvCountWechat);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
