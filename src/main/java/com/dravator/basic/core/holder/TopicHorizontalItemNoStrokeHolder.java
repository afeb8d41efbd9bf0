/*
 * Binds exactly like TopicHorizontalItemHolder but picks the no-stroke background variants, still
 * chosen by the round-image setting.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;

import app.ui.adapter.NewsMultiTypeAdapter;

public class TopicHorizontalItemNoStrokeHolder extends TopicHorizontalItemHolder {

    public TopicHorizontalItemNoStrokeHolder(NewsMultiTypeAdapter adapter) {
        super(adapter);
    }

    /**
     * The parent's bindData calls this, so the background is the only thing that differs.
     */
    @Override
    public int getItemBgRes() {
        return BaseApplication.instance().isRoundImg() ? R.drawable.shape_horizontal_video_bg_no_stroke : R.drawable.shape_horizontal_video_bg_no_stroke_corners_0;
    }

}
