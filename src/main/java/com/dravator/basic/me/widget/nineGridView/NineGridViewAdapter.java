/*
 * Supplies cells and click handling for a NineGridView, holding the context and the attachment
 * list it displays. Each cell is created as a center-cropped image view showing a placeholder
 * drawable, and the click hook does nothing unless a subclass overrides it.
 */
package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.burst.BurstAttachBean;
import com.dravator.basic.me.R;

import java.io.Serializable;
import java.util.List;

public abstract class NineGridViewAdapter implements Serializable {
    public Context                  context;
    public List<BurstAttachBean> attachments;

    public NineGridViewAdapter(Context context, List<BurstAttachBean> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    public ImageView createImageView(Context context) {
        // Each call returns a new view; center crop fills the cell and trims what overflows.
        ImageView imageView = new NineGridViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.vc_default_image_16_9);
        return imageView;
    }

    /**
     * Empty by default; NineGridViewClickAdapter overrides it to open the photo detail screen.
     */
    public void onItemImageClick(Context context, NineGridView nineGridView, int index, List<BurstAttachBean> list) {
    }

    public List<BurstAttachBean> getAttachments() {
        return attachments;
    }

    /**
     * Replaces the reference only; nothing here refreshes a grid already showing the old list.
     */
    public void setAttachments(List<BurstAttachBean> attachments) {
        this.attachments = attachments;
    }
}
