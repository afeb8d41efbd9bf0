/*
 * Binds the progress_bar view of a WebLiveDetailFragment to its progressBar field and clears it on
 * unbind. Binding fails if the id is missing or is not a ProgressBar.
 */
package com.dravator.basic.news.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravator.basic.news.R;

public class WebLiveDetailFragment_ViewBinding implements Unbinder {
    public WebLiveDetailFragment target;

    @UiThread
    public WebLiveDetailFragment_ViewBinding(WebLiveDetailFragment webLiveDetailFragment, View view) {
        this.target = webLiveDetailFragment;
        // This is the only view bound here. The fragment looks up its web view itself in
        // initWidget.
        webLiveDetailFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        WebLiveDetailFragment webLiveDetailFragment = this.target;
        if (webLiveDetailFragment == null) {
            // A second unbind throws IllegalStateException because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        webLiveDetailFragment.progressBar = null;
    }
}
