/*
 * Opens a photo detail screen through the router when a grid cell is tapped, passing every image
 * path and the tapped index. The paths are collected once in the constructor, so later changes to
 * the list are not reflected in what is sent.
 */
package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import app.util.ViewUtils2;

import router.RouterManager;

import java.util.ArrayList;
import java.util.List;

public class ShotNineGridViewClickAdapter extends ShotNineGridViewAdapter{
    public int screenWidth;
    /**
     * Holds getPath of each non-null image in list order, taken from the full list rather than the
     * part cut to maxSize.
     */
    public List<String> paths = new ArrayList<>();
    public ShotNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfos) {
        super(context, imageInfos);
        screenWidth = ViewUtils2.getStatusBarHeight(context);
        if (imageInfos != null) {
            for (ImageInfo imageInfo : imageInfos) {
                if (imageInfo != null) {
                    paths.add(imageInfo.getPath());
                }
            }
        }
    }

    @Override
    public void onItemClick(Context context, ShotNineGridView shotNineGridView, int index, List<ImageInfo> imageInfos) {
        // Records each image's cell size on its ImageInfo; images past maxSize have no cell of
        // their own and take the size of the last visible cell.
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo imageInfo = imageInfos.get(i);
            View view;
            if (i < shotNineGridView.getMaxSize()) {
                view = shotNineGridView.getChildAt(i);
            } else {
                view = shotNineGridView.getChildAt(shotNineGridView.getMaxSize() - 1);
            }
            imageInfo.setImgW(view.getWidth());
            imageInfo.setImgH(view.getHeight());
            int[] imageLocation = new int[2];
            view.getLocationInWindow(imageLocation);
        }
        // The paths are joined with commas and sent along with the tapped index and a flag for the
        // bottom counter.
        RouterManager.getInstance().build("/news/photoDetail").withString("picString", AppNavigator.joinWithComma(paths))
                .withInt("photo_index", index)
.withBoolean("isBottomNumShow", true).navigation();
    }
}
