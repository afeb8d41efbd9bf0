package com.dravator.basic.core.widget;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Supplies a NineGridView's images and cell views; subclasses react to taps in onImageItemClick.
 */
public abstract class NineGridViewAdapter implements Serializable {
    public Context context;
    public List<ImageInfo> imageInfo;
    /**
     * True when the grid shows one image alone at its own ratio.
     */
    public boolean isSingle;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo, boolean isSingle) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.isSingle = isSingle;
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.vc_default_image_16_9);
        return imageView;
    }

    /**
     * Does nothing by default.
     */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
