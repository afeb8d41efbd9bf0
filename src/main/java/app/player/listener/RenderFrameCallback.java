/*
 * Receives each rendered video frame as a Bitmap.
 */
package app.player.listener;

import android.graphics.Bitmap;

/**
 * 渲染视频图像
 */
public interface RenderFrameCallback {

    void onFrame(Bitmap bitmap);
}
