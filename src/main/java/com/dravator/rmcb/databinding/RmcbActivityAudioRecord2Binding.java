/*
 * Gives typed access to the audio-record layout. bind looks up eight child views in a fixed order
 * and stores them in public final fields beside the RelativeLayout root. The checks run top to
 * bottom and stop at the first missing id, so the error names only that view even when later ones
 * are also absent. Callers only ever get a fully populated binding; a partial one is never
 * constructed.
 */
package com.dravator.rmcb.databinding;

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

import com.dravator.rmcb.R;
import com.dravator.rmcb.work.widget.WorkBarChartView;

public final class RmcbActivityAudioRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WorkBarChartView animView;

  @NonNull
  public final RelativeLayout ivAudioLogo;

  @NonNull
  public final ImageView pageCloseIv;

  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final ImageView startRecordIv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView tvRecordFinish;

  @NonNull
  public final TextView uploadIv;

  private RmcbActivityAudioRecord2Binding(@NonNull RelativeLayout rootView,
      @NonNull WorkBarChartView animView, @NonNull RelativeLayout ivAudioLogo,
      @NonNull ImageView pageCloseIv, @NonNull TextView recordTimeTv,
      @NonNull ImageView startRecordIv, @NonNull TextView tvNext,
      @NonNull ImageView tvRecordFinish, @NonNull TextView uploadIv) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivAudioLogo = ivAudioLogo;
    this.pageCloseIv = pageCloseIv;
    this.recordTimeTv = recordTimeTv;
    this.startRecordIv = startRecordIv;
    this.tvNext = tvNext;
    this.tvRecordFinish = tvRecordFinish;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityAudioRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityAudioRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a parent, if given, only supplies layout params for the inflated
    // root. Adding to the parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.rmcb_activity_audio_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityAudioRecord2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.animView;
      // findChildViewById searches rootView's children by id and returns null when nothing
      // matches. Its generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      WorkBarChartView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.iv_audio_logo;
      // Each later lookup runs only if all earlier ones succeeded, so this order decides which id
      // the error names when several are missing.
      RelativeLayout ivAudioLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLogo == null) {
        break missingId;
      }

      id = R.id.pageCloseIv;
      ImageView pageCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (pageCloseIv == null) {
        break missingId;
      }

      id = R.id.recordTimeTv;
      TextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.startRecordIv;
      ImageView startRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (startRecordIv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_record_finish;
      ImageView tvRecordFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordFinish == null) {
        break missingId;
      }

      id = R.id.uploadIv;
      TextView uploadIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadIv == null) {
        break missingId;
      }

      // All eight views were found. The root cast assumes the layout's top element is a
      // RelativeLayout.
      return new RmcbActivityAudioRecord2Binding((RelativeLayout) rootView, animView, ivAudioLogo,
          pageCloseIv, recordTimeTv, startRecordIv, tvNext, tvRecordFinish, uploadIv);
    }
    // Example: if animView is found but iv_audio_logo is not, the block breaks with id still equal
    // to R.id.iv_audio_logo. The message then ends with that resource's full name, and the six
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
