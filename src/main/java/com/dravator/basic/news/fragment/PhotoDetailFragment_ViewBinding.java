/*
 * Looks up the PhotoView and progress bar of PhotoDetailFragment by id, requiring both to exist
 * with matching types, and sets them to null in unbind.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.dravator.basic.news.R;

import butterknife.internal.Utils;

public class PhotoDetailFragment_ViewBinding implements Unbinder {
    public PhotoDetailFragment target;

    @UiThread
    public PhotoDetailFragment_ViewBinding(PhotoDetailFragment target, View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so a second unbind throws instead of
        // clearing again.
        this.target = null;

        target.photoView = null;
        target.progressBar = null;
    }
}
