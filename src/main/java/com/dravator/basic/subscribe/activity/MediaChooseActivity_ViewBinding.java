/*
 * Binds the three views of MediaChooseActivity by id into its public fields, and clears them again
 * in unbind. The one-argument constructor searches under the window's decor view, so the content
 * view must already be set. Each lookup throws when the id is missing or the view has another
 * type. unbind works once; a second call throws IllegalStateException.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dravator.basic.subscribe.R;

public class MediaChooseActivity_ViewBinding implements Unbinder {
  public MediaChooseActivity target;

  @UiThread
  public MediaChooseActivity_ViewBinding(MediaChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaChooseActivity_ViewBinding(MediaChooseActivity target, View source) {
    this.target = target;

    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", ImageButton.class);
    target.mediaRecycler = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'mediaRecycler'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.mediaRecycler = null;
    target.title_tv = null;
  }
}
