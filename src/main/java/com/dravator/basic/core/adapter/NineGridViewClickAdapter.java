/*
 * NineGridView adapter whose image taps open the /news/photoDetail route through ARouter. It
 * passes every image path as one comma-joined string, the tapped index and a flag to show the
 * bottom counter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.core.widget.NineGridViewAdapter;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import app.util.ViewUtils2;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public int spacing;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo, boolean isSingle) {
        super(context, imageInfo, isSingle);
        // Set from ViewUtils2.getStatusBarHeight when the adapter is built.
        spacing = ViewUtils2.getStatusBarHeight(context);
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", joinImagePaths(imageInfo))
                .withInt("photo_index", index)
                .withBoolean("isBottomNumShow",true)
                .navigation();
    }

    /**
     * Appends each path followed by a comma, then drops the last character: paths a.jpg and b.jpg
     * give "a.jpg,b.jpg". An empty list leaves result empty, so substring(0, -1) throws
     * StringIndexOutOfBoundsException.
     */
    public static String joinImagePaths(List<ImageInfo> list) {
        String result = "";
        for (ImageInfo imageInfo : list) {
            result += imageInfo.getPath() + ",";
        }
        return result.substring(0, result.length() - 1);
    }
}
