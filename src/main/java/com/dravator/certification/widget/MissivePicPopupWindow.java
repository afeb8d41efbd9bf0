/*
 * Shows one image loaded from a URL in a popup that closes when the image is tapped. It calls
 * ScreenUtils2.setFullScreen with false on opening and with true on closing, and casts the context
 * for both calls, so the context must be an Activity.
 */
package com.dravator.certification.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.comment2.ScreenUtils2;
import app.util.GlideImageLoader;

import com.dravator.modle_media_certification.R;

import razerdp.basepopup.BasePopupWindow;

public class MissivePicPopupWindow extends BasePopupWindow {

    public ImageView picView;

    public MissivePicPopupWindow(Context context, String imgUrl) {
        super(context);
        setContentView(onCreateContentView());
        ScreenUtils2.setFullScreen((Activity) context, false);
        picView = (ImageView) findViewById(R.id.iv_missive_pic);
        // A tap runs onPicClicked, which makes the setFullScreen(true) call before dismissing.
        picView.setOnClickListener(v -> onPicClicked(context, v));
        // The same default drawable is passed for both fallback image arguments.
        GlideImageLoader.displayWithSize(1, context, picView, imgUrl, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
    }

    private void onPicClicked(Context context, View view) {
        ScreenUtils2.setFullScreen((Activity) context, true);
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.item_missive_pic_pop);
    }
}
