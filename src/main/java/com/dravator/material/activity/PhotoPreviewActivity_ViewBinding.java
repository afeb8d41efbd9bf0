/*
 * Assigns PhotoPreviewActivity's back icon and photo view from the layout. No click listener is
 * kept here, because the activity sets its back listener itself in initViews. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.dravator.material.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.bluemobi.dylan.photoview.library.PhotoView;

import com.dravator.material.R;

import butterknife.internal.Utils;

public class PhotoPreviewActivity_ViewBinding implements Unbinder {
    public PhotoPreviewActivity target;

    @UiThread
    public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity photoPreviewActivity) {
        this(photoPreviewActivity, photoPreviewActivity.getWindow().getDecorView());
    }

    @UiThread
    public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity photoPreviewActivity, View view) {
        this.target = photoPreviewActivity;
        // Both lookups are required: a missing id or a wrong view type throws, naming the field
        // given in the quoted text.
        photoPreviewActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        photoPreviewActivity.ivPhoto = Utils.findRequiredViewAsType(view, R.id.photo_view, "field 'ivPhoto'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoPreviewActivity photoPreviewActivity = this.target;
        // A null target shows the bindings were already cleared, so control falls through to the
        // throw.
        if (photoPreviewActivity != null) {
            this.target = null;
            photoPreviewActivity.ivBack = null;
            photoPreviewActivity.ivPhoto = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
