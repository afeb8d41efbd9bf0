/*
 * Extends the grid adapter so tapping an image opens the photo detail route at the tapped index.
 * The constructor collects the path of each non-null attachment into paths once. The click handler
 * first copies each grid cell's measured size onto the matching attachment, then passes the index
 * and the comma-joined paths to the router.
 */
package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.burst.BurstAttachBean;

import app.util.ViewUtils2;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    /**
     * Built once in the constructor and not rebuilt by setAttachments. Null beans are skipped, so
     * a list of a, null, b yields two paths.
     */
    public List<String> paths = new ArrayList<>();
    public int screenWidth;

    public NineGridViewClickAdapter(Context context, List<BurstAttachBean> imageInfo) {
        super(context, imageInfo);
        screenWidth = ViewUtils2.getStatusBarHeight(context);
        if (imageInfo != null) {
            for (BurstAttachBean bean : imageInfo) {
                if (bean != null) {
                    paths.add(bean.getPath());
                }
            }
        }
    }

    @Override
    public void onItemImageClick(Context context, final NineGridView nineGridView, final int index, List<BurstAttachBean> infoList) {
        // Writes width and height into the beans of infoList, changing the list passed in.
        for (int i = 0; i < infoList.size(); i++) {
            BurstAttachBean info =  infoList.get(i);
            View imageView;
            // Items past the grid's capacity share the last cell's size: with a max size of 9 and
            // 12 items, items 9 to 11 all take child 8's width and height.
            if (i < nineGridView.getMaxSize()) {
                imageView = nineGridView.getChildAt(i);
            } else {
                imageView = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            }
            info.setWidth(imageView.getWidth());
            info.setHeight(imageView.getHeight());
            int[] points = new int[2];
            imageView.getLocationInWindow(points);
        }
        // The paths are sent as one comma-separated string, and photo_index selects the tapped
        // entry within it.
        RouterManager.getInstance().build("/news/photoDetail")
                .withInt("photo_index", index)
                .withString("picString", AppNavigator.joinWithComma(paths))
                .navigation();
    }
}
