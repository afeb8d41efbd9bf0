// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// sizes a render view to the video's aspect inside the space it is given.
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

/**
 * Fits the spec size to a ratio: the video's own, widened by its sample aspect ratio and swapped
 * at 90 or 270 degrees, unless the show type picks 16:9 or 4:3; match-full keeps the spec size and
 * full fills rather than fits.
 */
public class MeasureHelper {
    private final View mView;
    private final MeasureFormVideoParamsListener mParamsListener;
    private int mMeasuredWidth;
    private int mMeasuredHeight;

    public MeasureHelper(View view, MeasureFormVideoParamsListener listener) {
        mView = view;
        mParamsListener = listener;
    }

    public void prepareMeasure(int widthMeasureSpec, int heightMeasureSpec, int rotate) {
        int videoWidth = mParamsListener.getCurrentVideoWidth();
        int videoHeight = mParamsListener.getCurrentVideoHeight();
        int sarNum = mParamsListener.getVideoSarNum();
        int sarDen = mParamsListener.getVideoSarDen();
        if (sarNum > 0 && sarDen > 0) {
            videoWidth = videoWidth * sarNum / sarDen;
        }
        if (rotate == 90 || rotate == 270) {
            int t = videoWidth;
            videoWidth = videoHeight;
            videoHeight = t;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        int type = GSYVideoType.getShowType();
        if (type == GSYVideoType.SCREEN_MATCH_FULL) {
            mMeasuredWidth = width;
            mMeasuredHeight = height;
            return;
        }
        float aspect = type == GSYVideoType.SCREEN_TYPE_16_9 ? 16f / 9 : type == GSYVideoType.SCREEN_TYPE_4_3 ? 4f / 3
                : videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
        if (aspect > 0) {
            boolean fill = type == GSYVideoType.SCREEN_TYPE_FULL;
            if ((width / (float) height > aspect) != fill) {
                width = (int) (height * aspect);
            } else {
                height = (int) (width / aspect);
            }
        }
        mMeasuredWidth = width;
        mMeasuredHeight = height;
    }

    public int getMeasuredWidth() {
        return mMeasuredWidth;
    }

    public int getMeasuredHeight() {
        return mMeasuredHeight;
    }

    public View getView() {
        return mView;
    }

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }
}
