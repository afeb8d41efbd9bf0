/*
 * Base adapter that holds the ImageInfo list for a ShotNineGridView, builds each cell view and
 * receives cell clicks, which do nothing unless a subclass overrides onItemClick.
 */
package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.me.R;

import java.io.Serializable;
import java.util.List;

public abstract class ShotNineGridViewAdapter implements Serializable {
    public List<ImageInfo> imageInfos;
    public Context context;

    public ShotNineGridViewAdapter(Context context, List<ImageInfo> imageInfos) {
        this.context = context;
        this.imageInfos = imageInfos;

    }

    /**
     * Each cell is a NineGridViewWrapper, center-cropped and showing a placeholder drawable until
     * the ImageLoader replaces it.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new NineGridViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.vc_default_image_16_9);
        return imageView;
    }


    public void onItemClick(Context context, ShotNineGridView shotNineGridView, int index, List<ImageInfo> imageInfos) {

    }

    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    /**
     * Replacing the list does not rebuild a grid already using this adapter; setAdapter has to be
     * called again.
     */
    public void setImageInfos(List<ImageInfo> imageInfos) {
        this.imageInfos = imageInfos;
    }
}
